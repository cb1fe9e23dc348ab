/*
 * Splash screen that plays a staggered slide-and-fade of the header, title and subtitle while a
 * splash interstitial loads, and then leaves for the intro screen. Ad listener callbacks set the
 * adReady and adFailed flags. The timers read those flags at 3 s and, if neither is set yet, again
 * at 8 s. They show the ad when it is loaded and call finishSplash otherwise. Closing the ad also
 * leads to finishSplash. Pending timers are dropped in onDestroy so they cannot fire after the
 * screen is gone.
 */
package com.branolin.suppreapps.photorecover;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.appsaudio.recovery.supprimer.audio.recovery.restoredeletedaudios.R;
import com.photorecover.app.ui.databinding.ActivitySplashBinding;

public class LActivity extends BaseActivity<ActivitySplashBinding> {

    /**
     * Set by the listener, and only ever changed from false to true. They are read by the timers
     * in scheduleAdTimers.
     */
    private boolean adReady = false;
    private boolean delayElapsed = false;
    private boolean adFailed = false;
    // Holds the splash timers, which are dropped when the screen is destroyed.
    private final Handler timers = new Handler();

    @Override
    protected void initContent(Bundle savedInstanceState) {
        registerAdCallbacks();
        scheduleAdTimers();
        startAnimationSequence();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void onViewReady() {

    }

    /**
     * Makes the view visible and, over 800 ms, moves it from 100 pixels below its place up to its
     * place while fading alpha from 0 to 1. The listener may be null; when one is given it hears
     * the end of the whole set.
     */
    private void slideFadeIn(View view, AnimatorAdapter listener) {
        view.setVisibility(View.VISIBLE);

        ObjectAnimator slideUp = ObjectAnimator.ofFloat(view, "translationY", 100, 0);

        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0, 1);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(slideUp, fadeIn);
        if (listener != null) {
            set.addListener(listener);
        }
        set.setDuration(800);
        set.start();

    }

    /**
     * After 3s, shows the ad if it is loaded or closes if it failed; otherwise waits 5s more and then shows the ad or closes.
     */
    private void scheduleAdTimers() {
        timers.postDelayed(new Runnable() {
            @Override
            public void run() {
                delayElapsed = true;
                // A load report alone is not trusted: isLoaded is checked again, and the screen
                // leaves without the ad when it reports false.
                if (adReady) {
                    if (SplashInterstitial.getInstance().isLoaded()) {
                        SplashInterstitial.getInstance().show();
                    } else {
                        finishSplash();
                    }
                } else if (adFailed) {
                    // ad failed to load
                    finishSplash();
                } else {
                    // The second wait is 5000 ms on top of the first 3000 ms, so the splash leaves
                    // at most about 8 s after initContent. Only adReady is read here; a failure
                    // reported in between simply ends in finishSplash.
                    timers.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (adReady) {
                                if (SplashInterstitial.getInstance().isLoaded()) {
                                    SplashInterstitial.getInstance().show();
                                } else {
                                    finishSplash();
                                }
                            } else {
                                // ad not loaded
                                finishSplash();
                            }
                        }
                    }, 5000);
                }
            }
        }, 3000);
    }

    /**
     * Starts 500 ms after setup, posted on headerView. It animates the header, then the title when
     * the header ends, then the subtitle when the title ends, and finally shows the loading view.
     * Each step begins in the previous step's onAnimationEnd.
     */
    private void startAnimationSequence() {
        binding.headerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                slideFadeIn(binding.headerView, new AnimatorAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        slideFadeIn(binding.titleView, new AnimatorAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                slideFadeIn(binding.subtitleView, new AnimatorAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        binding.loadingView.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        });
                        // Runs when the header animation ends, about 1300 ms in (500 ms delay plus
                        // 800 ms animation), alongside the title animation.
                        AdPreloader.getInstance().preload();
                    }
                });

            }
        }, 500);
    }

    private void finishSplash() {
        delayElapsed = false;
        binding.loadingView.setVisibility(View.INVISIBLE);
        Navigator.openIntro(this, false);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending runnable on this handler, including the nested 5 s
        // timer posted from inside the first one.
        timers.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void readIntentExtras() {
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    /**
     * Empty cancel, repeat and start callbacks, so the chained listeners above override only
     * onAnimationEnd.
     */
    private abstract class AnimatorAdapter implements Animator.AnimatorListener {

        @Override
        public void onAnimationCancel(Animator arg0) {
        }

        @Override
        public void onAnimationRepeat(Animator arg0) {
        }

        @Override
        public void onAnimationStart(Animator arg0) {
        }
    }

    private void registerAdCallbacks() {
        SplashInterstitial.getInstance().setListener(new SplashInterstitial.Listener() {
            @Override
            public void onAdClosed() {
                // Posted on a new Handler rather than timers, so onDestroy does not remove this
                // 100 ms delayed exit.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LActivity.this.finishSplash();
                    }
                }, 100);
            }

            @Override
            public void onAdFailed() {
                LActivity.this.adFailed = true;
            }

            @Override
            public void onAdLoaded() {
                LActivity.this.adReady = true;
            }
        });
    }
}
