/*
 * Wraps the RenbeZo ad library and three full-screen ad managers behind one lazily created
 * singleton. init registers a single placement request named "restore_result" with the library and
 * must run before showBanner, which passes its placement string to the library as given. Each show
 * method checks whether its full-screen ad is loaded. If so, it shows the ad and reports true
 * through ResultCallback about 100 ms after dismissal; otherwise it reports false at once.
 * showPrimaryAd falls back to showSecondaryAd before giving up.
 */
package com.branolin.suppreapps.photorecover;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.renbezo.core.RenbeZo;
import com.renbezo.core.AdPreference;
import com.renbezo.core.callback.AdCallback;
import com.renbezo.core.model.AdModel;

import java.util.ArrayList;
import java.util.List;

public class AdManager {


    /**
     * Every ID in this array is added to the one placement request built in init.
     */
    private static final String[] placementIds = {"YOUR_FACEBOOK_PLACEMENT_ID"};
    private static AdManager instance;
    private Context context;

    private AdManager() {

    }

    /**
     * Synchronized so that two threads calling at the same time cannot each create their own
     * instance.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Builds a request for one placement. A null or empty ids array adds no IDs, and a null or
     * empty blockId leaves the block ID unset.
     */
    private RenbeZo.PlacementRequest newAdRequest(String placement, String[] ids, String blockId) {
        RenbeZo.PlacementRequest request = new RenbeZo.PlacementRequest();
        request.setPlacement(placement);
        if (ids != null && ids.length > 0)
            for (String id : ids) {
                request.addPlacementId(id);
            }
        if (!TextUtils.isEmpty(blockId))
            request.setBlockId(blockId);
        return request;
    }

    public void init(Context context) {
        this.context = context;
        List<RenbeZo.PlacementRequest> requests = new ArrayList<>();
        RenbeZo.PlacementRequest request = newAdRequest("restore_result", placementIds, "YOUR_ADMOB_BANNER_UNIT_ID");
        requests.add(request);

        RenbeZo.getInstance().init(context, "YOUR_ADMOB_APP_ID", requests);
    }

    public void showBanner(Context context, FrameLayout container, String placementId, AdModel model, boolean requestAdaptiveBanner, AdCallback callback) {
        // A null container returns before anything is loaded, so the callback is never called in
        // that case.
        if (container == null) return;
        AdPreference adPreference = new AdPreference(context);
        adPreference.setContainer(container);
        adPreference.setModel(model);
        adPreference.setPlacement(placementId);
        adPreference.setRequestAdaptiveBanner(requestAdaptiveBanner);
        adPreference.setCallback(callback);

        RenbeZo.getInstance().loadBanner(adPreference);

    }

    public void showInterstitial(final ResultCallback callback) {
        // Uses whatever ad AppOpenAdManager holds, and only if that ad has already loaded.
        if (AppOpenAdManager.getInstance().isLoaded()) {
            AppOpenAdManager.getInstance().show(new AppOpenAdManager.OnAdDismissedListener() {
                @Override
                public void onAdDismissed() {
                    // The result is posted 100 ms later on a Handler bound to the current thread's
                    // Looper, so the callback runs after the dismissal callback has returned.
                    new android.os.Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) callback.onResult(true);
                        }
                    }, 100);
                }
            });
            return;
        }

        // With no ad loaded, the caller hears false straight away and nothing is shown.
        if (callback != null) callback.onResult(false);
    }

    public void showSecondaryAd(final ResultCallback callback) {
        if (RewardAdManager.getInstance().isLoaded()) {
            RewardAdManager.getInstance().show(new RewardAdManager.OnRewardDismissedListener() {
                @Override
                public void onRewardDismissed() {
                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) callback.onResult(true);
                                }
                            }, 100);
                }
            });
            return;

        }
        if (callback != null) callback.onResult(false);
    }

    /**
     * Tries the interstitial first and, if none is loaded, delegates to showSecondaryAd. The
     * callback therefore gets false only when neither ad is ready.
     */
    public void showPrimaryAd(final ResultCallback callback) {
        if (InterstitialAdManager.getInstance().isLoaded()) {
            InterstitialAdManager.getInstance().show(new InterstitialAdManager.InterstitialCallback() {
                @Override
                public void onAdClosed() {
                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) callback.onResult(true);
                                }
                            }, 100);
                }
            });
            return;

        }
        showSecondaryAd(callback);

    }
}
