package com.photorecover.app.ui.databinding;

import android.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_intro, as data binding would generate it; its one view is
 * clicked through android:onClick.
 */
public class ActivityIntroBinding extends ViewDataBinding {
}
