/*
 * Base for the app's data-binding screens that fixes the creation order every subclass follows.
 * onCreate locks the screen to portrait and inflates getLayoutId into binding. It then calls
 * readIntentExtras, sets up the toolbar, and calls initContent and onViewReady, in that order, so
 * extras are already read when initContent runs. A layout ID of -1 skips all of these steps and
 * leaves binding null. The class also manages one shared progress dialog and forwards pause and
 * resume to the analytics agent.
 */
package com.branolin.suppreapps.photorecover;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import com.analytics.sdk.AnalyticsAgent;
import com.appsaudio.recovery.supprimer.audio.recovery.restoredeletedaudios.R;
import com.renbezo.core.util.Logger;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements Toolbar.OnMenuItemClickListener {

    /**
     * Set in onCreate; stays null before that, or if getLayoutId returns -1.
     */
    protected T binding;
    /**
     * Created lazily by showProgress and cleared by hideProgress, so repeated show calls reuse one
     * dialog until it is hidden.
     */
    protected ProgressDialog progressDialog = null;

    protected abstract void initContent(Bundle savedInstanceState);

    protected abstract Toolbar getToolbar();

    protected abstract String getTitleText();

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        int layoutId = getLayoutId();
        if (layoutId != -1) {
            binding = DataBindingUtil.setContentView(this, layoutId);
            readIntentExtras();
            setupToolbar();
            initContent(savedInstanceState);
            onViewReady();
        }
    }

    /**
     * A null toolbar leaves the action bar untouched. A null or empty title falls back to the app
     * name string.
     */
    private void setupToolbar() {
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            String title = getTitleText();
            if (!TextUtils.isEmpty(title)){
                toolbar.setTitle(title);
            }
            else {
                toolbar.setTitle(R.string.app_name);
            }
            setSupportActionBar(toolbar);
            // The up arrow sends android.R.id.home, which onOptionsItemSelected turns into a back
            // press.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setOnMenuItemClickListener(this);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false leaves toolbar menu clicks unhandled unless a subclass overrides this.
        return false;
    }

    /**
     * show progress dialog with message loading
     */
    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, null, getString(R.string.md_loading));
        }
        progressDialog.show();
    }

    /**
     * hide progress dialog
     */
    public void hideProgress() {
        try {
            // Once destroyed, the dialog's window is gone, so it is left as is and the field
            // keeps it.
            if (isDestroyed())
                return;

            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            // Any failure while dismissing is logged instead of being thrown to the caller.
            Logger.logError(Log.getStackTraceString(e));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

        AnalyticsAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        AnalyticsAgent.onResume(this);
    }

    protected abstract void readIntentExtras();

    protected abstract void onViewReady();
}
