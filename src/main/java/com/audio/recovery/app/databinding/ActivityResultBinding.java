/*
 * Holds the views of the result screen, each looked up by id under the given root once, in the
 * constructor: the included toolbar wrapped in its own binding, the action row, the ad container,
 * the message text and the result icon.
 */
package com.audio.recovery.app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appsaudio.recovery.supprimer.audio.recovery.restoredeletedaudios.R;
import com.photorecover.app.ui.databinding.LayoutToolbarBinding;

/**
 * Binding of the layout activity_result, as data binding would generate it.
 */
public class ActivityResultBinding extends ViewDataBinding {

    public final LayoutToolbarBinding toolbarLayout;
    public final LinearLayout actionLayout;
    public final FrameLayout adContainer;
    public final TextView tvMessage;
    public final ImageView resultIcon;

    public ActivityResultBinding(View root) {
        toolbarLayout = new LayoutToolbarBinding(root.findViewById(R.id.toolbar_layout));
        // An id absent from the inflated layout leaves its field null rather than failing here.
        actionLayout = root.findViewById(R.id.action_layout);
        adContainer = root.findViewById(R.id.ad_container);
        tvMessage = root.findViewById(R.id.tv_message);
        resultIcon = root.findViewById(R.id.result_icon);
    }
}
