package com.branolin.suppreapps.photorecover;

import android.util.Log;

import com.renbezo.core.util.Logger;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;

/**
 * Lazily created singleton holding one interstitial; loaded and loading keep loads and shows from
 * overlapping.
 */
public class InterstitialAdManager {

    private static InterstitialAdManager instance;

    private boolean loaded = false, loading = false;
    private com.google.android.gms.ads.i interstitialAd;

    private InterstitialCallback pendingCallback;

    private InterstitialAdManager() {
        interstitialAd = new com.google.android.gms.ads.i(RecoveryApp.getInstance());
        interstitialAd.a("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        registerListener();
    }

    public static InterstitialAdManager getInstance() {
        if (instance == null)
            instance = new InterstitialAdManager();
        return instance;
    }

    private void registerListener() {
        interstitialAd.a(new b_2() {
            @Override
            public void a() {
                Logger.debug("InterstitialBlockAdManager onAdLoaded success");
                loading = false;
                loaded = true;
            }

            @Override
            public void a(int i) {
                Logger.debug("InterstitialBlockAdManager load onError : " + i);
                loading = false;
                loaded = false;
            }

            @Override
            public void b() {

            }

            @Override
            public void c() {
            }

            // After close nothing is reloaded here; load() must run again before the next show.
            @Override
            public void d() {
                loaded = false;
                if (pendingCallback != null) pendingCallback.onAdClosed();
            }
        });

    }

    /**
     * Does nothing unless loaded, and the callback is then never called, so callers check isLoaded
     * first. Clearing loaded before showing stops a second call from showing it twice.
     */
    public void show(InterstitialCallback callback) {
        if (loaded) {
            pendingCallback = callback;
            loaded = false;
            interstitialAd.a();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Ignored while loaded or while a load is pending; a throwing request resets both flags so a
     * later load can retry.
     */
    public void load() {
        if (loaded) return;
        if (!loading) {
            loading = true;
            try {
                interstitialAd.a(new d_2.a().a());
            } catch (Exception e) {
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
