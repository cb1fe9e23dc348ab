/*
 * Holds the splash screen's header image, title, subtitle and progress bar, each found by id under
 * the root once when the binding is built. It holds no toolbar binding.
 */
package com.photorecover.app.ui.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.appsaudio.recovery.supprimer.audio.recovery.restoredeletedaudios.R;

/**
 * Binding of the layout activity_splash, as data binding would generate it.
 */
public class ActivitySplashBinding extends ViewDataBinding {

    public final ImageView headerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ProgressBar loadingView;

    public ActivitySplashBinding(View root) {
        // A missing id leaves its field null.
        headerView = root.findViewById(R.id.header_view);
        titleView = root.findViewById(R.id.title_view);
        subtitleView = root.findViewById(R.id.subtitle_view);
        loadingView = root.findViewById(R.id.loading_view);
    }
}
