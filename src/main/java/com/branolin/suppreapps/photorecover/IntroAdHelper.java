package com.branolin.suppreapps.photorecover;

public class IntroAdHelper {

    private static IntroAdHelper instance;

    public static IntroAdHelper getInstance() {
        if (instance == null)
            instance = new IntroAdHelper();
        return instance;
    }

    /**
     * Shows the app-open ad when it is loaded; nothing waits for its close.
     */
    public void show() {
        if (AppOpenAdManager.getInstance().isLoaded()) {
            AppOpenAdManager.getInstance().show(null);
        }
    }
}
