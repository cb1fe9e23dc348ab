/*
 * Holds the views of the recovery result screen, each looked up once by id under the root when the
 * binding is built: the included toolbar wrapped in its own binding, the file list and the text
 * for the selected size.
 */
package com.audio.recovery.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.appsaudio.recovery.supprimer.audio.recovery.restoredeletedaudios.R;
import com.photorecover.app.ui.databinding.LayoutToolbarBinding;

/**
 * Binding of the layout activity_recovery_result, as data binding would generate it.
 */
public class ActivityRecoveryResultBinding extends ViewDataBinding {

    public final LayoutToolbarBinding toolbarLayout;
    public final RecyclerView recyclerView;
    public final TextView tvSelectedSize;

    public ActivityRecoveryResultBinding(View root) {
        // The include's root is the toolbar itself, which LayoutToolbarBinding casts.
        toolbarLayout = new LayoutToolbarBinding(root.findViewById(R.id.toolbar_layout));
        recyclerView = root.findViewById(R.id.recycler_view);
        tvSelectedSize = root.findViewById(R.id.tv_selected_size);
    }
}
