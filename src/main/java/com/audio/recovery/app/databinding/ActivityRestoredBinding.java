/*
 * Holds the views of the restored files screen, looked up by id under the root when the binding is
 * built: the included toolbar, wrapped in its own binding, and the list of restored files.
 */
package com.audio.recovery.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.appsaudio.recovery.supprimer.audio.recovery.restoredeletedaudios.R;
import com.photorecover.app.ui.databinding.LayoutToolbarBinding;

/**
 * Binding of the layout activity_restored, as data binding would generate it.
 */
public class ActivityRestoredBinding extends ViewDataBinding {

    public final LayoutToolbarBinding toolbarLayout;
    public final RecyclerView recyclerView;

    public ActivityRestoredBinding(View root) {
        toolbarLayout = new LayoutToolbarBinding(root.findViewById(R.id.toolbar_layout));
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
