/*
 * Application entry point. At launch it stores a static instance, sets the media type to 2, starts
 * the ad manager and counts started screens to detect returns from the background. When the count
 * of tracked started activities drops to zero, the time is stored. If the next tracked start comes
 * more than 10 s later, it preloads an ad and opens the intro with the back flag after 600 ms.
 * Screens call resetStopTime to cancel that check.
 */
package com.branolin.suppreapps.photorecover;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

public class RecoveryApp extends Application {

    /**
     * Set in onCreate, so getInstance returns null until the application has been created.
     */
    private static RecoveryApp instance;

    private long lastStopTime = -1;
    private int startedCount = 0;

    public static RecoveryApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MediaTypeSettings.getInstance().setMediaType(2);
        AdManager.getInstance().init(this);
        registerActivityCallbacks();
    }

    /**
     * Splash, scan-animation, intro and ad screens are left out by substring match on the local
     * class name, so moving through them neither changes the count nor triggers the intro.
     */
    private boolean isTrackedActivity(Activity activity) {
        return !activity.getLocalClassName().contains("LActivity")
                && !activity.getLocalClassName().contains("ScanAnimationActivity")
                && !activity.getLocalClassName().contains("IntroActivity")
                && !activity.getLocalClassName().contains("AdActivity");
    }

    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (!isTrackedActivity(activity)) {
                    return;
                }
                // returning to the app after more than 10s in the background reopens the intro
                if (startedCount == 0 && lastStopTime != -1 && (System.currentTimeMillis() - lastStopTime) > 10000) {
                    // Example: a stop stored at 1000 ms and a start at 12000 ms differ by 11000,
                    // which is over the 10000 limit, so this runs; a stop time of -1 skips it.
                    AdPreloader.getInstance().preload();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Navigator.openIntro(activity, true);
                        }
                    }, 600);
                }
                // Incremented after the check, so the check sees zero only on the first tracked
                // start after all tracked screens stopped.
                startedCount++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (!isTrackedActivity(activity)) {
                    return;
                }
                startedCount--;
                // The time is stored only when the last tracked screen stops; with two started,
                // stopping one leaves the count at 1 and stores nothing.
                if (startedCount == 0) {
                    lastStopTime = System.currentTimeMillis();
                }
            }
        });
    }

    public void resetStopTime() {
        lastStopTime = -1;
    }

}
