package com.photorecover.app.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Binding of the layout layout_toolbar, included in each screen with a toolbar as toolbar_layout,
 * as data binding would generate it: its root is the toolbar.
 */
public class LayoutToolbarBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public LayoutToolbarBinding(View root) {
        toolbar = (Toolbar) root;
    }
}
