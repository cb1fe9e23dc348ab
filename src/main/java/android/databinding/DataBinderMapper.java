/*
 * Maps a layout resource id to the binding object for that layout, built over a root view that was
 * already inflated from it. Each case constructs the binding class whose constructor looks up that
 * layout's views under the root. Any id not listed throws, so every layout inflated through data
 * binding needs a case here.
 */
package android.databinding;

import android.view.View;

import com.appsaudio.recovery.supprimer.audio.recovery.restoredeletedaudios.R;
import com.audio.recovery.app.databinding.ActivityRecoveryResultBinding;
import com.audio.recovery.app.databinding.ActivityRestoredBinding;
import com.audio.recovery.app.databinding.ActivityResultBinding;
import com.audio.recovery.app.databinding.ActivityScanningBinding;
import com.photorecover.app.ui.databinding.ActivityCategoryBinding;
import com.photorecover.app.ui.databinding.ActivityHomeBinding;
import com.photorecover.app.ui.databinding.ActivityIntroBinding;
import com.photorecover.app.ui.databinding.ActivitySplashBinding;

/**
 * The app's layout-to-binding mapping, as data binding would generate it.
 */
class DataBinderMapper {

    /**
     * Callers pass the root inflated from layoutId. A root from another layout would leave the
     * view fields null, because each constructor looks its views up by id.
     */
    static ViewDataBinding getDataBinder(View root, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_splash:
                return new ActivitySplashBinding(root);
            case R.layout.activity_intro:
                // The intro binding holds no view references, so the root is not passed.
                return new ActivityIntroBinding();
            case R.layout.activity_home:
                return new ActivityHomeBinding(root);
            case R.layout.activity_category:
                return new ActivityCategoryBinding(root);
            case R.layout.activity_scanning:
                return new ActivityScanningBinding(root);
            case R.layout.activity_recovery_result:
                return new ActivityRecoveryResultBinding(root);
            case R.layout.activity_result:
                return new ActivityResultBinding(root);
            case R.layout.activity_restored:
                return new ActivityRestoredBinding(root);
            default:
                throw new IllegalArgumentException("No binding for layout " + layoutId);
        }
    }
}
