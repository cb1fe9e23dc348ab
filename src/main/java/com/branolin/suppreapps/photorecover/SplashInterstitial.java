/*
 * One lazily created splash ad. FullScreenAd loads and shows it and calls the three hooks below,
 * which pass each event to whichever listener is set at that moment.
 */
package com.branolin.suppreapps.photorecover;

/**
 * The ad that LActivity waits for; its listener hears of the load, the failure and the close.
 */
public class SplashInterstitial extends FullScreenAd {

    private static SplashInterstitial instance;
    private Listener listener;

    private SplashInterstitial() {
        super("YOUR_ADMOB_SPLASH_UNIT_ID");
    }

    public static SplashInterstitial getInstance() {
        if (instance == null)
            instance = new SplashInterstitial();
        return instance;
    }

    public void setListener(Listener listener) {
        // Setting null, or never setting one, drops later events. A listener set after the load
        // completes misses onAdLoaded.
        this.listener = listener;
    }

    public void show() {
        showAd();
    }

    @Override
    void onLoaded() {
        if (listener != null) listener.onAdLoaded();
    }

    @Override
    void onFailed() {
        if (listener != null) listener.onAdFailed();
    }

    @Override
    void onClosed() {
        if (listener != null) listener.onAdClosed();
    }

    public interface Listener {
        void onAdLoaded();

        void onAdFailed();

        void onAdClosed();
    }
}
