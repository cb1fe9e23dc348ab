/*
 * Shows the shared folder list from the MediaTypeSettings singleton as a two-column grid of cards.
 * When that list is empty it opens the result screen with a "No Recovery Photos Found" message and
 * closes itself instead. The base class drives the lifecycle; only initContent, the layout, the
 * toolbar and the title carry behaviour here.
 */
package com.branolin.suppreapps.photorecover;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;

import com.appsaudio.recovery.supprimer.audio.recovery.restoredeletedaudios.R;
import com.photorecover.app.ui.databinding.ActivityCategoryBinding;

public class FolderActivity extends BaseActivity<ActivityCategoryBinding> {

    private CategoryAdapter adapter;

    @Override
    protected void initContent(Bundle savedInstanceState) {

        // The adapter is only built when the list has at least one entry, and finish() takes this
        // screen off the stack so going back from the result skips it.
        if (MediaTypeSettings.getInstance().getFolders().size() == 0) {
            Navigator.openResult(this, "No Recovery Photos Found");
            finish();
        } else {
            adapter = new CategoryAdapter(this);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            binding.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category;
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
    protected String getTitleText() {
        return getString(R.string.restore_photo);
    }
}
