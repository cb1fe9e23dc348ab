/*
 * Lists files already restored into the app folder on external storage, in a two-column grid.
 * initContent creates the folder if it is missing and keeps only names that RecoveryUtils accepts
 * as media. When none remain, it opens ResultActivity with a message and closes itself.
 */
package com.branolin.suppreapps.photorecover;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;

import com.appsaudio.recovery.supprimer.audio.recovery.restoredeletedaudios.R;
import com.audio.recovery.app.databinding.ActivityRestoredBinding;

import java.io.File;
import java.util.ArrayList;

public class RestoredActivity extends BaseActivity<ActivityRestoredBinding> {

    private ArrayList<File> audioFiles = new ArrayList<File>();

    /**
     * Appends to audioFiles. A null listing, which File.listFiles returns for a non-directory or
     * an I/O error, adds nothing, as does an empty one.
     */
    private void loadAudioFiles(File[] files) {
        if (files == null) return;
        if (files.length == 0) return;

        for (File f : files) {
            String name = f.getName();
            if (RecoveryUtils.isValidMediaFile(name)) {
                audioFiles.add(f);
            }
        }
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        File folder = new File(Environment.getExternalStorageDirectory(), AppConstants.FOLDER_PATH);
        if (!folder.exists()) {
            // The mkdirs result is not checked; if the folder still cannot be listed, the list
            // stays empty and the not-found path follows.
            folder.mkdirs();
        }
        // Only direct children are listed, so files in subfolders are not shown.
        File[] files = folder.listFiles();
        loadAudioFiles(files);
        if (audioFiles.size() == 0) {
            Navigator.openResult(this, "No Recovery Audios Found");
            finish();
            return;
        }
        RestoredAdapter adapter = new RestoredAdapter(this, audioFiles);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.toolbarLayout.toolbar;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.view_restore_photos);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_restored;
    }

    @Override
    protected void readIntentExtras() {

    }

    @Override
    protected void onViewReady() {

    }
}
