package com.renbezo.core;

import android.content.Context;
import android.widget.FrameLayout;

import com.renbezo.core.callback.AdCallback;
import com.renbezo.core.model.AdModel;

/**
 * Stand-in for the ad SDK's banner request; of what it is given, only the callback is ever used,
 * since no banner is ever filled.
 */
public class AdPreference {

    AdCallback callback;

    public AdPreference(Context context) {
    }

    public void setContainer(FrameLayout container) {
    }

    public void setModel(AdModel model) {
    }

    public void setPlacement(String placement) {
    }

    public void setRequestAdaptiveBanner(boolean requestAdaptiveBanner) {
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }
}
