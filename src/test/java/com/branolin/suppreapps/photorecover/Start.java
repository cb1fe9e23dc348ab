/*
 * Launches the app from its launcher intent under Robolectric and prints which screen follows the
 * splash. It looks up the launcher class from the package manager's launch intent and sets that
 * activity up. It then advances the main looper 10 seconds so a delayed start can happen before
 * the next started activity is read.
 */
package com.branolin.suppreapps.photorecover;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as a phone's launcher would and prints the screen shown after the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent names the class only as a string, hence Class.forName and the
        // unchecked cast. With no launcher activity, the intent is null and this line throws.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        System.out.println("Application: " + app.getClass().getSimpleName() + ", launcher: " + launcher.getSimpleName());
        Robolectric.buildActivity(launcher, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // If nothing was started within the 10 seconds, getNextStartedActivity gives null and this
        // line throws.
        System.out.println("Screen shown: " + shadowOf(app).getNextStartedActivity().getComponent().getShortClassName());
    }
}
