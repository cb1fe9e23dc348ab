/*
 * One lazily created app-open ad built on FullScreenAd, which loads it, shows it only once loaded
 * and reports the close here.
 */
package com.branolin.suppreapps.photorecover;

public class AppOpenAdManager extends FullScreenAd {

    private static AppOpenAdManager instance;
    private OnAdDismissedListener listener;

    private AppOpenAdManager() {
        super("YOUR_ADMOB_APP_OPEN_UNIT_ID");
    }

    public static AppOpenAdManager getInstance() {
        if (instance == null)
            instance = new AppOpenAdManager();
        return instance;
    }

    public void show(OnAdDismissedListener listener) {
        // The listener stays set until the next show replaces it. A null listener, as
        // IntroAdHelper passes, leaves the close unreported.
        this.listener = listener;
        showAd();
    }

    @Override
    void onClosed() {
        if (listener != null) listener.onAdDismissed();
    }

    public interface OnAdDismissedListener {
        void onAdDismissed();
    }
}
