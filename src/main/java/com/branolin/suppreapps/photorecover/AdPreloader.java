package com.branolin.suppreapps.photorecover;

public class AdPreloader {

    private static AdPreloader instance;

    public static AdPreloader getInstance() {
        if (instance == null)
            instance = new AdPreloader();
        return instance;
    }

    /**
     * Starts the loads of the splash, app-open and rewarded ads.
     */
    public void preload() {
        SplashInterstitial.getInstance().load();
        AppOpenAdManager.getInstance().load();
        RewardAdManager.getInstance().load();
    }
}
