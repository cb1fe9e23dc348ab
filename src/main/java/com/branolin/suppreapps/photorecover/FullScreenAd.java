package com.branolin.suppreapps.photorecover;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * One full-screen ad over the ads library, as InterstitialAdManager holds its own: the splash,
 * app-open and rewarded ads build on it.
 */
abstract class FullScreenAd {

    private boolean loaded = false;
    private InterstitialAd ad;

    FullScreenAd(String unitId) {
        ad = new InterstitialAd(RecoveryApp.getInstance());
        ad.setAdUnitId(unitId);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loaded = true;
                onLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                loaded = false;
                onFailed();
            }

            @Override
            public void onAdClosed() {
                onClosed();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Ignored while an ad is loaded and not yet shown.
     */
    void load() {
        if (!loaded) ad.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Does nothing unless loaded; a shown ad must be loaded again before the next show.
     */
    void showAd() {
        if (loaded) {
            loaded = false;
            ad.show();
        }
    }

    void onLoaded() {
    }

    void onFailed() {
    }

    abstract void onClosed();
}
