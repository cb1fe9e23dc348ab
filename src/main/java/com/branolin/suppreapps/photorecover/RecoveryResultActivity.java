/*
 * Screen that lists one RecoveryInfo's files in a two-column grid and restores the checked ones.
 * readIntentExtras loads the info before initContent runs, and an empty file list redirects to
 * ResultActivity. The adapter reports selection changes through onSelectionChanged, which recounts
 * the checked files and their size. On Lollipop or newer, with an SD card present and no saved SD
 * card URI, restore first asks for SD card access. Restoration then starts only after
 * onActivityResult has saved an accepted URI.
 */
package com.branolin.suppreapps.photorecover;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.appsaudio.recovery.supprimer.audio.recovery.restoredeletedaudios.R;
import com.audio.recovery.app.databinding.ActivityRecoveryResultBinding;

import java.io.File;

public class RecoveryResultActivity extends BaseActivity<ActivityRecoveryResultBinding> implements OnSelectionChangedListener {

    private RecoveryInfo info;
    private RecoveryAdapter adapter;

    /**
     * Returns true when no file of this info is in the adapter's selected set, including when the
     * info has no files.
     */
    private boolean allItemsUnchecked(){
        boolean allUnchecked = true;
        for (File f : info.getFiles()) {
            if(adapter.getSelectedFiles().contains(f)) allUnchecked = false;
        }
        return allUnchecked;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // With nothing to show, the screen opens the result message and closes itself before any
        // adapter is created.
        if (info.getFiles().size() == 0) {
            Navigator.openResult(this, "No Recovery Audios Found");
            finish();
            return;
        }
        adapter = new RecoveryAdapter(this, info, this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
        updateSummary();
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.toolbarLayout.toolbar;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.restore_photo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recovery_result;
    }

    @Override
    protected void readIntentExtras() {
        info = (RecoveryInfo) getIntent().getSerializableExtra("info");
    }

    @Override
    protected void onViewReady() {
    }

    @Override
    public void onSelectionChanged() {
        updateSummary();
    }

    public void updateSummary() {
        // Guards the empty case, in which initContent returned before creating the adapter.
        if (info.getFiles().size() == 0) return;
        int selectedCount = 0;
        long totalsize = 0;
        for (File f : info.getFiles()) {
            // Files that no longer exist are neither counted nor sized. For example, three checked
            // files of which one was deleted show "2 File(s)".
            if (adapter.getSelectedFiles().contains(f) && f.exists()) {
                selectedCount++;
                totalsize += f.length();
            }
        }
        binding.tvSelectedSize.setText("(" + selectedCount + " File(s), " + RecoveryUtils.formatFileSize(totalsize) + " size)");
    }

    public void startRecovery() {
        RecoveryUtils.restoreFilesAsync(this, adapter.getSelectedFiles());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100: request code of the SD card access picker
        if (requestCode == 100) {
            boolean hasPermission = false;
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri sdCardUri = data.getData();
                    // Persisting the grant keeps access to the chosen tree across restarts;
                    // takePersistableUriPermission exists from KitKat onward.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        getContentResolver().takePersistableUriPermission(sdCardUri, takeFlags);
                    }
                    // Only a URI that RecoveryUtils accepts as the SD card is saved. Any other
                    // choice clears the saved URI and flag, so the next restore asks again.
                    if (RecoveryUtils.isSdCardUri(sdCardUri)) {
                        PreferenceHelper.getInstance().putString("sdCardUri", sdCardUri.toString());
                        PreferenceHelper.getInstance().putBoolean("storagePermission", true);
                        hasPermission = true;
                    } else {
                        ToastHelper.showToast(this, "Please Select Right SD Card.");
                        PreferenceHelper.getInstance().putString("sdCardUri", "");
                        PreferenceHelper.getInstance().putBoolean("storagePermission", false);
                    }
                }else{
                    // Null data clears the saved URI but leaves the storagePermission flag as it
                    // was.
                    ToastHelper.showToast(this, "Please Select Right SD Card.");
                    PreferenceHelper.getInstance().putString("sdCardUri", "");
                }
            }
            // A cancelled picker or a wrong choice leaves hasPermission false, so nothing is
            // restored.
            if (hasPermission) startRecovery();
        }
    }

    public void onRecoveryClick(View v) {
        if(allItemsUnchecked()){
            ToastHelper.showToast("Cannot delete, all items are unchecked");
            return;
        }
        // Asks for SD card access only when all three conditions hold; otherwise restoration
        // starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && PreferenceHelper.getInstance().getString("sdCardUri", "").equals("") && RecoveryUtils.hasSdCard()) {
            RecoveryUtils.showSdCardPermissionDialog(this);
        } else {
            startRecovery();
        }
    }
}
