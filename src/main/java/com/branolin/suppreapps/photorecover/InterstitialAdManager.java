/*
 * Keeps a single Google Mobile Ads interstitial and tracks its state in two flags, loading and
 * loaded. load starts a request only when neither flag is set. The listener then sets loaded on
 * success, or clears both flags on failure. show acts only when loaded is set and clears that flag
 * before showing, so the same ad is not shown twice. The stored callback fires when the ad closes.
 * ScanningActivity calls load, and AdManager checks isLoaded before calling show.
 */
package com.branolin.suppreapps.photorecover;

import android.util.Log;

import com.renbezo.core.util.Logger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdManager {

    private static InterstitialAdManager instance;

    private boolean loaded = false, loading = false;
    private InterstitialAd interstitialAd;

    /**
     * Replaced on each show call, so only the most recent caller is told when the ad closes.
     */
    private InterstitialCallback pendingCallback;

    private InterstitialAdManager() {
        interstitialAd = new InterstitialAd(RecoveryApp.getInstance());
        interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        registerListener();
    }

    public static InterstitialAdManager getInstance() {
        if (instance == null)
            instance = new InterstitialAdManager();
        return instance;
    }

    private void registerListener() {
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Logger.debug("InterstitialBlockAdManager onAdLoaded success");
                loading = false;
                loaded = true;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Logger.debug("InterstitialBlockAdManager load onError : " + errorCode);
                loading = false;
                loaded = false;
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                loaded = false;
                if (pendingCallback != null) pendingCallback.onAdClosed();
            }
        });

    }

    public void show(InterstitialCallback callback) {
        if (loaded) {
            pendingCallback = callback;
            // Cleared before the ad is shown, so a second show call made while this ad is on
            // screen does nothing.
            loaded = false;
            interstitialAd.show();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        // Does nothing while an ad is already waiting or a request is in flight, so repeated calls
        // never stack requests.
        if (loaded) return;
        if (!loading) {
            loading = true;
            try {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                // A load that throws resets both flags, so a later load call can retry.
                loading = false;
                loaded = false;
                Logger.logError(Log.getStackTraceString(e));
            }
        }
    }

    public interface InterstitialCallback {
        void onAdClosed();
    }
}
