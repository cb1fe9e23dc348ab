/*
 * Holds the views of the category screen, looked up by id under the root in the constructor: the
 * included toolbar, wrapped in its own binding, and the list of entries.
 */
package com.photorecover.app.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.appsaudio.recovery.supprimer.audio.recovery.restoredeletedaudios.R;

/**
 * Binding of the layout activity_category, as data binding would generate it.
 */
public class ActivityCategoryBinding extends ViewDataBinding {

    public final LayoutToolbarBinding toolbarLayout;
    public final RecyclerView recyclerView;

    public ActivityCategoryBinding(View root) {
        toolbarLayout = new LayoutToolbarBinding(root.findViewById(R.id.toolbar_layout));
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
