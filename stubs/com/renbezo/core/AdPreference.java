package com.renbezo.core;

import android.content.Context;
import android.widget.FrameLayout;

import com.renbezo.core.callback.AdCallback;
import com.renbezo.core.model.AdModel;

/**
 * Stand-in for the ad SDK's banner request: where and how a banner goes, and whom to tell.
 */
public class AdPreference {

    FrameLayout container;
    AdModel model;
    String placement;
    boolean requestAdaptiveBanner;
    AdCallback callback;

    public AdPreference(Context context) {
    }

    public void setContainer(FrameLayout container) {
        this.container = container;
    }

    public void setModel(AdModel model) {
        this.model = model;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setRequestAdaptiveBanner(boolean requestAdaptiveBanner) {
        this.requestAdaptiveBanner = requestAdaptiveBanner;
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }
}
