/*
 * Final screen that shows the message from the "info" extra with a two-step entrance, a banner ad
 * and then a rate prompt. initContent starts the banner and, 200 ms later, slides in the result
 * icon. When that animation ends the message slides in, and when that ends showRateDialog runs.
 * The action layout appears only at the end of this chain, either at once when the rate count is 2
 * or more, or when the rate dialog is dismissed.
 */
package com.branolin.suppreapps.photorecover;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.renbezo.core.callback.AdCallback;
import com.renbezo.core.model.AdModel;
import com.appsaudio.recovery.supprimer.audio.recovery.restoredeletedaudios.R;
import com.audio.recovery.app.databinding.ActivityResultBinding;

public class ResultActivity extends BaseActivity<ActivityResultBinding> {

    /**
     * Null when the extra is missing, in which case the layout's own text stays.
     */
    private String message;

    private void showActionLayout(){
        binding.actionLayout.setVisibility(View.VISIBLE);
    }
    private void loadAd() {
        // Uses the "restore_result" placement registered in AdManager.init; the callback ignores
        // every outcome.
        AdManager.getInstance().showBanner(this, binding.adContainer, "restore_result", AdModel.AD_MODEL_LIGHT_MIDDLE, false, new AdCallback() {
            @Override
            public void onReady() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onClosed() {

            }
        });
    }

    private void scheduleAnimations() {
        if (!TextUtils.isEmpty(message)) {
            binding.tvMessage.setText(message);
        }
        // The delay is posted on the main thread's Handler, so the icon stays hidden for the first
        // 200 ms after creation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animateFirstPart();
            }
        }, 200);
    }

    private void animateFirstPart() {
        binding.resultIcon.setVisibility(View.VISIBLE);
        Animation firstAnimation = AnimationUtils.loadAnimation(this, R.anim.push_leftalphain);
        binding.resultIcon.startAnimation(firstAnimation);
        firstAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animateSecondPart();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void animateSecondPart() {
        binding.tvMessage.setVisibility(View.VISIBLE);
        Animation secondAnimation = AnimationUtils.loadAnimation(this, R.anim.push_rightalphain);
        binding.tvMessage.startAnimation(secondAnimation);
        secondAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                showRateDialog();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    // returns true when the rate dialog is shown
    private boolean showRateDialog(){
        // The dialog shows while the count is below 2. A new install (0) sees it; choosing no
        // raises the count to 1, so it shows once more; choosing no again gives 2, after which it
        // is skipped.
        if(RecoveryUtils.getAppRateTimes() < 2){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View rateView = LayoutInflater.from(this).inflate(R.layout.dialog_rate_us_guide, null);
            builder.setView(rateView);
            final Dialog dialog = builder.create();
            dialog.show();

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Runs on every dismissal, including the one triggered by the sure button.
                    RecoveryUtils.setAppRateTimes(RecoveryUtils.getAppRateTimes() + 1);
                    showActionLayout();
                }
            });
            rateView.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                }
            });
            rateView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting 10 puts the count past the threshold for good; the dismiss that
                    // follows bumps it to 11.
                    RecoveryUtils.setAppRateTimes(10);
                    dialog.dismiss();
                    RecoveryUtils.rateApp(ResultActivity.this);
                }
            });
            return true;
        }else{
            // Without the dialog, the action layout is shown directly.
            showActionLayout();
            return false;
        }
    }
    @Override
    protected void initContent(Bundle savedInstanceState) {
        loadAd();
        scheduleAnimations();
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
        return R.layout.activity_result;
    }

    @Override
    protected void readIntentExtras() {
        message = getIntent().getStringExtra("info");
    }

    @Override
    protected void onViewReady() {

    }
}
