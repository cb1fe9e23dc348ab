/*
 * Drives the launch path and the home screen through Robolectric: splash to intro to home, the
 * intro reopening after home has been away for over ten seconds, the toolbar menu and the
 * other-app button, and the storage request behind the scan button. Screens are started from the
 * intents the app sent. The main looper's clock is advanced by hand, so each delay is exact.
 */
package com.branolin.suppreapps.photorecover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.appsaudio.recovery.supprimer.audio.recovery.restoredeletedaudios.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class LaunchHomeTest extends AppTestBase {

    @Test
    public void splashAnimatesThenOpensIntroWhoseStartOpensHome() {
        LActivity splash = start(LActivity.class).get();
        assertEquals(View.INVISIBLE, splash.binding.headerView.getVisibility());
        // No ad loads, so the splash ends at 3 s, once its views are in.
        idleFor(3000);
        // By 3 s the subtitle is shown and the splash has finished itself, having started the
        // intro.
        assertEquals(View.VISIBLE, splash.binding.subtitleView.getVisibility());
        assertTrue(splash.isFinishing());
        IntroActivity intro = follow(IntroActivity.class);
        // The extra must be present and false, since the default of true would fail the check if
        // the splash left it out.
        assertFalse(intro.getIntent().getBooleanExtra("back", true));

        click(intro, R.string.start);
        // Gives the click 100 ms of looper time before the checks.
        idleFor(100);
        assertTrue(intro.isFinishing());
        follow(MActivity.class);
    }

    // Instrumenting the app's classes sets RecoveryApp's System.currentTimeMillis on the looper's clock.
    @Test
    @Config(instrumentedPackages = "com.branolin.suppreapps.photorecover")
    public void returnAfterTenSecondsReopensIntroWhoseBackReturnsOnce() {
        // Storage is granted first so home opens without starting a permission request, which
        // would otherwise be the next started activity.
        grantStorage();
        ActivityController<MActivity> home = start(MActivity.class);
        home.pause().stop();
        // An absence of 9 s is under the ten-second limit, so resuming opens nothing.
        idleFor(9000);
        home.restart().resume();
        idleFor(600);
        assertNull(shadowOf(app).peekNextStartedActivity());

        home.pause().stop();
        // 10.5 s away is past the limit, and the intro it opens carries back set to true.
        idleFor(10500);
        home.restart().resume();
        idleFor(600);
        IntroActivity intro = follow(IntroActivity.class);
        assertTrue(intro.getIntent().getBooleanExtra("back", false));

        // The intro covers home for more than 10 s; its back returns without opening it again.
        home.pause().stop();
        idleFor(20000);
        intro.onBackPressed();
        assertTrue(intro.isFinishing());
        // Resuming home after that back must not count the 20 s as an absence.
        home.restart().resume();
        idleFor(600);
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void menuItemsAndOtherAppButtonStartTheirIntents() {
        grantStorage();
        MActivity home = start(MActivity.class).get();
        // The menu is checked through the toolbar held by the included toolbar binding.
        Toolbar toolbar = home.binding.toolbarLayout.toolbar;
        assertEquals(home.getString(R.string.app_name), toolbar.getTitle().toString());
        assertEquals(4, toolbar.getMenu().size());

        toolbar.getMenu().performIdentifierAction(R.id.menu_share_us, 0);
        // Share goes through a chooser whose wrapped intent carries the invite text.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(home.getString(R.string.invite_friend_text), share.getStringExtra(Intent.EXTRA_TEXT));

        toolbar.getMenu().performIdentifierAction(R.id.menu_privacy_police, 0);
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https", privacy.getData().getScheme());

        // Without Play the rate item and the store listing only tell so.
        toolbar.getMenu().performIdentifierAction(R.id.menu_rate_us, 0);
        assertEquals(home.getString(R.string.google_play_not_found), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).peekNextStartedActivity());

        String other = "com.phone.ddeletteimage.photo.deletedapps.recoveryimage.photorecovery";
        Intent listing = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + other)).setPackage("com.android.vending");
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new android.content.pm.ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        // Registering a store activity for the market listing makes that intent resolve, so the
        // button can start it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(listing, store);
        click(home, R.string.photo_recovery);
        assertEquals(listing.getData(), shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void scanAsksForStorageAndOpensScanningOnlyWhenGranted() {
        // Storage is not granted here, so opening home itself starts a permission request.
        MActivity home = start(MActivity.class).get();
        // Opening home asks for storage; a grant of that request does not start a scan.
        answerStorageRequest(home, PackageManager.PERMISSION_GRANTED);
        assertNull(shadowOf(app).peekNextStartedActivity());

        // Revoking read access makes the next scan click ask again.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(home, R.string.scan);
        answerStorageRequest(home, PackageManager.PERMISSION_DENIED);
        // A denial shows the storage toast and opens no screen.
        assertEquals(home.getString(R.string.storage_permission), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).peekNextStartedActivity());

        click(home, R.string.scan);
        answerStorageRequest(home, PackageManager.PERMISSION_GRANTED);
        follow(ScanningActivity.class);
        // Once granted, a scan starts without asking.
        click(home, R.string.scan);
        follow(ScanningActivity.class);
    }

    /**
     * Answers the permission request the app made last, as the system dialog would. It reads the
     * asked names from the request intent, grants them when the answer is a grant so later
     * permission checks agree, and delivers the result to home.
     */
    private void answerStorageRequest(MActivity home, int result) {
        Intent request = shadowOf(app).getNextStartedActivity();
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, names[0]);
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(names);
        // The results array repeats the one answer for two entries.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result, result}));
    }
}
