/*
 * Intro screen that shows an intro ad on entry and, when start is tapped, waits for an
 * interstitial before moving on. The "back" extra, read into fromBack, picks the exit path. When
 * it is set, the screen just closes after the ad. Otherwise it opens the main screen after a short
 * delay and finishes. Each exit clears the application's stop time first.
 */
package com.branolin.suppreapps.photorecover;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.appsaudio.recovery.supprimer.audio.recovery.restoredeletedaudios.R;
import com.photorecover.app.ui.databinding.ActivityIntroBinding;

public class IntroActivity extends BaseActivity<ActivityIntroBinding> {

    /**
     * Filled from the "back" extra in readIntentExtras and false when the extra is absent.
     */
    private boolean fromBack = false;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        IntroAdHelper.getInstance().show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intro;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void onViewReady() {

    }

    @Override
    public void onBackPressed() {
        // With fromBack set, closing waits for the interstitial callback, and the result flag is
        // ignored, so the screen closes whatever the ad reported.
        if (fromBack) {
            AdManager.getInstance().showInterstitial(new ResultCallback() {
                @Override
                public void onResult(boolean result) {
                    // Clearing the stop time makes RecoveryApp skip its background-return check on
                    // the next tracked start, so this exit does not reopen the intro.
                    RecoveryApp.getInstance().resetStopTime();
                    IntroActivity.super.onBackPressed();
                }
            });
        } else {
            RecoveryApp.getInstance().resetStopTime();
            super.onBackPressed();
        }
    }

    @Override
    protected void readIntentExtras() {
        fromBack = getIntent().getBooleanExtra("back", false);
    }

    public void onStartClick(View view) {
        AdManager.getInstance().showInterstitial(new ResultCallback() {
            @Override
            public void onResult(boolean result) {
                RecoveryApp.getInstance().resetStopTime();
                if (fromBack) {
                    // Calls the base back handling directly, so the interstitial branch in this
                    // class's onBackPressed is not run a second time.
                    IntroActivity.super.onBackPressed();
                } else {
                    // The main screen opens 100 ms after the ad callback, and finish() removes the
                    // intro so going back from main does not land here.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Navigator.openMain(IntroActivity.this);
                            finish();
                        }
                    }, 100);
                }
            }
        });
    }

    @Override
    protected String getTitleText() {
        return null;
    }
}
