/*
 * Home screen that asks for storage access on entry. From here the user can open the restored list
 * or start a scan, each behind a secondary ad, and use menu entries to rate, share, open another
 * app or its store page, or view the privacy policy. The scan path sets scanRequested and opens
 * scanning at once when access is already granted; otherwise the permission result handler opens
 * it after a grant. On destroy it clears the shared MediaTypeSettings and the app's stop time.
 */
package com.branolin.suppreapps.photorecover;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.appsaudio.recovery.supprimer.audio.recovery.restoredeletedaudios.R;
import com.photorecover.app.ui.databinding.ActivityHomeBinding;

public class MActivity extends BaseActivity<ActivityHomeBinding> implements View.OnClickListener {

    /**
     * Set only by startScan. It lets a grant that follows a scan tap open scanning, while the
     * grant asked for on entry does not.
     */
    private boolean scanRequested = false;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        requestStoragePermission();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.toolbarLayout.toolbar;
    }

    @Override
    protected void onViewReady() {

    }

    @Override
    protected void readIntentExtras() {

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaTypeSettings.getInstance().clear();
        RecoveryApp.getInstance().resetStopTime();
    }

    public void onDuplicateClick(View view) {
        String url = "com.phone.ddeletteimage.photo.deletedapps.recoveryimage.photorecovery";
        RecoveryUtils.openAppOrStore(this, url);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If request is cancelled, the result arrays are empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (scanRequested) {
                Navigator.openScanning(this);
            }
        } else {
            ToastHelper.show(this, R.string.storage_permission);
        }
    }

    public void onRestoredClick(View view) {
        AdManager.getInstance().showSecondaryAd(new ResultCallback() {
            @Override
            public void onResult(boolean result) {
                Navigator.openRestored(MActivity.this);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onScanClick(View view) {
        AdManager.getInstance().showSecondaryAd(new ResultCallback() {
            @Override
            public void onResult(boolean result) {
                // Runs whatever the ad reported, since result is not checked.
                startScan(2);
            }
        });
    }

    // Requests storage access if it is missing; returns whether it was already granted.
    private boolean requestStoragePermission() {
        // Below Android 6.0 (API 23), permissions are granted at install time, so true is returned
        // without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

            if (permission != PackageManager.PERMISSION_GRANTED) {
                String[] PERMISSIONS_STORAGE = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                int REQUEST_EXTERNAL_STORAGE = 0;

                // The answer arrives later in onRequestPermissionsResult; returning false tells
                // the caller to leave any follow-up to that handler.
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_rate_us:
                RecoveryUtils.rateApp(this);
                return true;
            case R.id.menu_wifi_scanner:
                String url = "com.recovery.videosdelette.deleted.apps.recovery.videostoredelete";
                RecoveryUtils.openAppOrStore(this, url);
                return true;

            case R.id.menu_share_us:
                RecoveryUtils.shareApp(this);
                return true;

            case R.id.menu_privacy_police:
                // Opens the policy page in whichever app handles ACTION_VIEW for that address.
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/privacy-policy.html"));
                startActivity(myIntent);
                return true;
            default:
                return super.onMenuItemClick(item);
        }
    }

    /**
     * Records the request before checking access, so a grant that arrives later through
     * onRequestPermissionsResult still opens scanning; when access is already held it opens at
     * once.
     */
    private void startScan(int titleId) {
        scanRequested = true;
        if (requestStoragePermission()) {
            Navigator.openScanning(this);
        }
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.app_name);
    }
}
