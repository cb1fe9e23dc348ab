/*
 * Runs the media scan, shows its progress and then the number of files found. initContent starts
 * loading an interstitial and starts the scan in MediaTypeSettings. Each onProgress call bumps a
 * counter on the UI thread, and onFinished swaps the scanning views for the result views. Pressing
 * back, or destroying the activity before the scan finishes, stops the scan. The show-files action
 * goes through AdManager.showPrimaryAd and opens the folder screen whether or not an ad appeared.
 */
package com.branolin.suppreapps.photorecover;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.appsaudio.recovery.supprimer.audio.recovery.restoredeletedaudios.R;
import com.audio.recovery.app.databinding.ActivityScanningBinding;

public class ScanningActivity extends BaseActivity<ActivityScanningBinding> {

    private boolean finished = false;
    /**
     * Counts onProgress calls, one per reported path; it is changed only inside the runOnUiThread
     * task.
     */
    private int count = 0;

    private void startScan(){
        // Starts loading while the scan runs, so an interstitial may be ready when the user taps
        // to show files.
        InterstitialAdManager.getInstance().load();
        // scan happens when this screen opened
        MediaTypeSettings.getInstance().startScan(new ScanListener() {
            @Override
            public void onFinished() {
                showScanDone();
            }

            @Override
            public void onProgress(String path) {
                // runOnUiThread runs the task at once on the main thread and otherwise posts it
                // there, so the count text is only changed on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvScannedCount.setText(String.valueOf(++count));
                    }
                });
            }
        });
    }
    private void showScanDone(){
        // Marks the scan as done, so onDestroy does not stop it again.
        finished = true;
        binding.scanningTips.setVisibility(View.GONE);
        binding.scanningLayout.setVisibility(View.GONE);
        binding.resultLayout.setVisibility(View.VISIBLE);
        binding.tvFoundCount.setText(String.valueOf(MediaTypeSettings.getInstance().getFoundCount()));
    }

    private void animateIcon(){
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.main_rotate);
        binding.ivScan.startAnimation(anim);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        startScan();
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.toolbarLayout.toolbar;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.app_name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scanning;
    }

    @Override
    protected void readIntentExtras() {

    }

    @Override
    protected void onViewReady() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back stops the scan whether or not it finished; onDestroy covers other ways the screen
        // can close.
        MediaTypeSettings.getInstance().stopScan(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(!finished) MediaTypeSettings.getInstance().stopScan(true);
    }

    public void onImageRecoveryClick(View v) {
        RecoveryUtils.openAppOrStore(this,"com.phone.ddeletteimage.photo.deletedapps.recoveryimage.photorecovery");
    }
    public void onShowFileClick(View v){
        AdManager.getInstance().showPrimaryAd(new ResultCallback() {
            @Override
            public void onResult(boolean hasAd) {
                // Navigation waits a further 100 ms, on top of the 100 ms AdManager already adds
                // after a shown ad.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                Navigator.openFolder(ScanningActivity.this);
                                // Finishing here removes the scan screen, so back from the folder
                                // screen does not return to it.
                                finish();
                            }
                        }, 100);
            }
        });
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Restarts the rotation each time the window regains focus, for example after a dialog
        // closes or the user returns from another app.
        if(hasFocus){
            animateIcon();
        }
    }
}
