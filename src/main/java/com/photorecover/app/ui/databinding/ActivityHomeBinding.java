package com.photorecover.app.ui.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.appsaudio.recovery.supprimer.audio.recovery.restoredeletedaudios.R;

/**
 * Binding of the layout activity_home, as data binding would generate it.
 */
public class ActivityHomeBinding extends ViewDataBinding {

    public final LayoutToolbarBinding toolbarLayout;

    public ActivityHomeBinding(View root) {
        toolbarLayout = new LayoutToolbarBinding(root.findViewById(R.id.toolbar_layout));
    }
}
