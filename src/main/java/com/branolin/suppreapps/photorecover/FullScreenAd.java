package com.branolin.suppreapps.photorecover;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;

/**
 * One full-screen ad over the ads library, as InterstitialAdManager holds its own: the splash,
 * app-open and rewarded ads build on it.
 */
abstract class FullScreenAd {

    private boolean loaded = false;
    private com.google.android.gms.ads.i ad;

    FullScreenAd(String unitId) {
        ad = new com.google.android.gms.ads.i(RecoveryApp.getInstance());
        ad.a(unitId);
        ad.a(new b_2() {
            @Override
            public void a() {
                loaded = true;
                onLoaded();
            }

            @Override
            public void a(int i) {
                loaded = false;
                onFailed();
            }

            @Override
            public void d() {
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
        if (!loaded) ad.a(new d_2.a().a());
    }

    /**
     * Does nothing unless loaded; a shown ad must be loaded again before the next show.
     */
    void showAd() {
        if (loaded) {
            loaded = false;
            ad.a();
        }
    }

    void onLoaded() {
    }

    void onFailed() {
    }

    abstract void onClosed();
}
