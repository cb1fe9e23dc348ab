package com.renbezo.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Stand-in for the ad SDK. No ad service is reachable, so the placements go nowhere and every
 * banner request reports onFailed.
 */
public class RenbeZo {

    private static RenbeZo instance;

    public static synchronized RenbeZo getInstance() {
        if (instance == null) {
            instance = new RenbeZo();
        }
        return instance;
    }

    public void init(Context context, String appId, List<PlacementRequest> requests) {
    }

    public void loadBanner(final AdPreference preference) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (preference.callback != null) preference.callback.onFailed();
            }
        });
    }

    /**
     * A placement and the ad unit ids that may fill it.
     */
    public static class PlacementRequest {

        public void setPlacement(String placement) {
        }

        public void addPlacementId(String id) {
        }

        public void setBlockId(String blockId) {
        }
    }
}
