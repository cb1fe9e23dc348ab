/*
 * One lazily created rewarded ad built on FullScreenAd. show() remembers the caller's listener and
 * tells it when the ad closes.
 */
package com.branolin.suppreapps.photorecover;

public class RewardAdManager extends FullScreenAd {

    private static RewardAdManager instance;
    private OnRewardDismissedListener listener;

    private RewardAdManager() {
        super("YOUR_ADMOB_REWARDED_UNIT_ID");
    }

    public static RewardAdManager getInstance() {
        if (instance == null)
            instance = new RewardAdManager();
        return instance;
    }

    public void show(OnRewardDismissedListener listener) {
        this.listener = listener;
        // If no ad is loaded, showAd does nothing and the listener is never called.
        showAd();
    }

    @Override
    void onClosed() {
        if (listener != null) listener.onRewardDismissed();
    }

    public interface OnRewardDismissedListener {
        void onRewardDismissed();
    }
}
