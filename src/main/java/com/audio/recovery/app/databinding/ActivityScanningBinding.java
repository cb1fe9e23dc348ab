/*
 * Holds the views of the scanning screen, looked up by id under the root in the constructor: the
 * included toolbar wrapped in its own binding, the scanned and found counters, the tips text, the
 * image, and the two layouts for the scanning and result states.
 */
package com.audio.recovery.app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appsaudio.recovery.supprimer.audio.recovery.restoredeletedaudios.R;
import com.photorecover.app.ui.databinding.LayoutToolbarBinding;

/**
 * Binding of the layout activity_scanning, as data binding would generate it.
 */
public class ActivityScanningBinding extends ViewDataBinding {

    public final LayoutToolbarBinding toolbarLayout;
    public final TextView tvScannedCount;
    public final TextView scanningTips;
    public final LinearLayout scanningLayout;
    public final LinearLayout resultLayout;
    public final TextView tvFoundCount;
    public final ImageView ivScan;

    public ActivityScanningBinding(View root) {
        // The toolbar_layout view is passed whole to LayoutToolbarBinding, which treats it as the
        // toolbar.
        toolbarLayout = new LayoutToolbarBinding(root.findViewById(R.id.toolbar_layout));
        tvScannedCount = root.findViewById(R.id.tv_scanned_count);
        scanningTips = root.findViewById(R.id.scanning_tips);
        scanningLayout = root.findViewById(R.id.scanning_layout);
        resultLayout = root.findViewById(R.id.result_layout);
        tvFoundCount = root.findViewById(R.id.tv_found_count);
        ivScan = root.findViewById(R.id.iv_scan);
    }
}
