/*
 * Drives the scan-and-restore flow screen by screen: the home screen starts a scan, the scan leads
 * to a folder list, a folder leads to its files, and recover copies the selected files into
 * DeletedAudioRecovery and opens the result screen. Every test starts from the files written in
 * writeAudios, with storage granted. The helpers scan, showFolders and openMusic each go one
 * screen further than the one before. They run background work and advance the main looper where a
 * screen waits on it. Counts and folders are read back from the MediaTypeSettings singleton.
 */
package com.branolin.suppreapps.photorecover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appsaudio.recovery.supprimer.audio.recovery.restoredeletedaudios.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class ScanRestoreTest extends AppTestBase {

    private File song;

    @Before
    public void writeAudios() throws Exception {
        song = write("Music/song.mp3", "mp3 data");
        write("Music/voice.ogg", "ogg");
        write("Music/notes.txt", "not audio");
        write("Recordings/memo.amr", "amr");
        grantStorage();
    }

    /**
     * Kept so a test can destroy the home screen later; the first test expects that to clear the
     * shared found count.
     */
    private ActivityController<MActivity> home;

    private ScanningActivity scan() {
        // Taps scan on a fresh home screen and returns the ScanningActivity it starts, before any
        // background work has run.
        home = start(MActivity.class);
        click(home.get(), R.string.scan);
        return follow(ScanningActivity.class);
    }

    private FolderActivity showFolders() {
        ScanningActivity scanning = scan();
        // runBackground lets the scan finish before show-files is tapped. idleFor(100) then
        // advances the main looper 100 ms before the started FolderActivity is looked up.
        runBackground();
        click(scanning, R.string.show_files);
        idleFor(100);
        return follow(FolderActivity.class);
    }

    private RecoveryResultActivity openMusic() {
        FolderActivity folders = showFolders();
        // The first card is Music, as foldersShowACardEachWithUpToFiveNames asserts, so openMusic
        // opens that folder.
        folders.binding.recyclerView.getChildAt(0).performClick();
        return follow(RecoveryResultActivity.class);
    }

    @Test
    public void scanCountsWhatItLooksAtAndShowsWhatItFound() {
        ScanningActivity scanning = scan();
        // The result panel stays hidden until the background scan has run.
        assertEquals(View.GONE, scanning.binding.resultLayout.getVisibility());
        runBackground();
        // All four written files are counted as scanned, but only the three audio files are found,
        // in two folders; notes.txt is looked at and skipped.
        assertEquals("4", scanning.binding.tvScannedCount.getText().toString());
        assertEquals(View.GONE, scanning.binding.scanningLayout.getVisibility());
        assertEquals(View.VISIBLE, scanning.binding.resultLayout.getVisibility());
        assertEquals("3", scanning.binding.tvFoundCount.getText().toString());
        assertEquals(2, MediaTypeSettings.getInstance().getFolders().size());
        // Destroying the home screen is expected to reset the shared found count to 0.
        home.destroy();
        assertEquals(0, MediaTypeSettings.getInstance().getFoundCount());
    }

    @Test
    public void toolbarUpStopsTheScan() {
        ScanningActivity scanning = scan();
        Toolbar toolbar = scanning.binding.toolbarLayout.toolbar;
        // idle lets the toolbar build its up button. The loop then taps every ImageButton child,
        // which reaches the up arrow without needing its id.
        idle();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        // Running the background work after the up tap still leaves no result shown and a found
        // count of 0.
        runBackground();
        assertTrue(scanning.isFinishing());
        assertEquals(View.GONE, scanning.binding.resultLayout.getVisibility());
        assertEquals(0, MediaTypeSettings.getInstance().getFoundCount());
    }

    @Test
    public void foldersShowACardEachWithUpToFiveNames() throws Exception {
        // Four extra .wav files make six audio files in Music (mp3, ogg and four wav), so the card
        // reads 6 Files but lists only five names.
        for (int i = 0; i < 4; i++) write("Music/take" + i + ".wav", "wav");
        FolderActivity folders = showFolders();
        assertEquals(2, folders.binding.recyclerView.getChildCount());
        View card = folders.binding.recyclerView.getChildAt(0);
        assertEquals("6 Files", ((TextView) card.findViewById(R.id.tv_photo_count)).getText().toString());
        assertEquals(5, ((LinearLayout) card.findViewById(R.id.lv_audios)).getChildCount());
        card.performClick();
        RecoveryResultActivity files = follow(RecoveryResultActivity.class);
        // The card passes a RecoveryInfo for its folder in the info extra.
        assertEquals("Music", ((RecoveryInfo) files.getIntent().getSerializableExtra("info")).getFolderName());
    }

    @Test
    public void noFoldersOpensTheResultWithItsMessage() {
        // Started directly with no scan run, FolderActivity has no folders, so it finishes and
        // passes its message on to ResultActivity.
        FolderActivity folders = start(FolderActivity.class).get();
        assertTrue(folders.isFinishing());
        assertEquals("No Recovery Photos Found", follow(ResultActivity.class).getIntent().getStringExtra("info"));
    }

    @Test
    public void selectedFilesAreSummedAndRestored() throws Exception {
        RecoveryResultActivity files = openMusic();
        // Nothing is selected at first, so the summary shows zero files and zero bytes, and
        // recover only shows a toast.
        assertEquals("(0 File(s), 0 Byte(s) size)", files.binding.tvSelectedSize.getText().toString());
        click(files, R.string.recover);
        assertEquals("Cannot delete, all items are unchecked", ShadowToast.getTextOfLatestToast());

        click(files, R.string.recover);
        // Selecting the first file, song.mp3 holding the 8 bytes of "mp3 data", turns the summary
        // into one file of 8 bytes.
        files.binding.recyclerView.getChildAt(0).performClick();
        assertEquals("(1 File(s), 8 Byte(s) size)", files.binding.tvSelectedSize.getText().toString());
        click(files, R.string.recover);
        // With a selection, recover shows a dialog while the copy runs in the background.
        // Afterwards only the selected song.mp3 exists in DeletedAudioRecovery, not voice.ogg. The
        // result message names the folder relative to storage.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        runBackground();
        assertEquals("mp3 data", new String(Files.readAllBytes(new File(storage, "DeletedAudioRecovery/song.mp3").toPath())));
        assertEquals(false, new File(storage, "DeletedAudioRecovery/voice.ogg").exists());
        ResultActivity result = follow(ResultActivity.class);
        assertEquals(files.getString(R.string.restored_to) + "\n/DeletedAudioRecovery/", result.getIntent().getStringExtra("info"));
    }

    @Test
    public void aFileAlreadyInTheRestoreFolderStaysWhenRestored() throws Exception {
        // A file already in DeletedAudioRecovery is itself found by the scan. The loop picks its
        // card by the first listed name and taps the name list to open the folder.
        File restored = write("DeletedAudioRecovery/old.mp3", "old data");
        FolderActivity folders = showFolders();
        for (int i = 0; i < folders.binding.recyclerView.getChildCount(); i++) {
            LinearLayout names = folders.binding.recyclerView.getChildAt(i).findViewById(R.id.lv_audios);
            if ("old.mp3".equals(((TextView) names.getChildAt(0)).getText().toString())) names.performClick();
        }
        RecoveryResultActivity files = follow(RecoveryResultActivity.class);
        files.binding.recyclerView.getChildAt(0).performClick();
        // Restoring the file onto itself must leave its bytes as they were, and the flow still
        // ends on the result screen.
        click(files, R.string.recover);
        runBackground();
        assertEquals("old data", new String(Files.readAllBytes(restored.toPath())));
        follow(ResultActivity.class);
    }

    @Test
    public void sdCardPickerKeepsOnlyASecondVolumesRoot() {
        // Here pickTree plays the recover tap on a device with a second volume. A primary volume
        // root is refused with a toast, and nothing is started even after background work runs.
        RecoveryResultActivity files = openMusic();
        files.binding.recyclerView.getChildAt(0).performClick();
        pickTree(files, "content://com.android.externalstorage.documents/tree/primary%3A");
        assertEquals("Please Select Right SD Card.", ShadowToast.getTextOfLatestToast());
        runBackground();
        assertNull(shadowOf(app).peekNextStartedActivity());

        // A root of another volume (1234-ABCD with nothing after the encoded colon) is saved under
        // sdCardUri in preferences, and the restore then goes on to the result screen.
        pickTree(files, "content://com.android.externalstorage.documents/tree/1234-ABCD%3A");
        assertEquals("content://com.android.externalstorage.documents/tree/1234-ABCD%3A",
                PreferenceHelper.getInstance().getString("sdCardUri", ""));
        runBackground();
        follow(ResultActivity.class);
    }

    /**
     * What a tap on recover does with a second volume and no saved tree: the access dialog, then
     * the picker.
     */
    private void pickTree(RecoveryResultActivity files, String tree) {
        // Calls the dialog directly rather than through a recover tap, presses its positive
        // button, then feeds the picker back to the activity as RESULT_OK with the tree URI as
        // data.
        RecoveryUtils.showSdCardPermissionDialog(files);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        shadowOf(files).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse(tree)));
    }

    @Test
    public void resultAnimatesItsMessageAndAsksForRatingAtMostTwice() {
        // Each pass opens a fresh result screen and waits 2 s for the message to show. In passes 1
        // and 2 the rating prompt hides the actions until No is tapped. In pass 3 no prompt
        // appears, so the stored count stops the prompt after two showings.
        for (int time = 1; time <= 3; time++) {
            ResultActivity result = start(ResultActivity.class).get();
            idleFor(2000);
            assertEquals(View.VISIBLE, result.binding.tvMessage.getVisibility());
            Dialog rate = ShadowDialog.getLatestDialog();
            if (time < 3) {
                assertTrue(rate.isShowing());
                assertEquals(View.GONE, result.binding.actionLayout.getVisibility());
                rate.findViewById(R.id.tv_no).performClick();
                idle();
                ShadowDialog.reset();
            } else {
                assertNull(rate);
            }
            assertEquals(View.VISIBLE, result.binding.actionLayout.getVisibility());
        }
        // "Sure" opens the rating and the prompt never returns.
        RecoveryUtils.setAppRateTimes(0);
        start(ResultActivity.class);
        idleFor(2000);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        idle();
        // With no Play Store in the test environment, Sure gives the not-found toast. It also sets
        // the stored count to 11, past the two showings, so the prompt does not come back.
        assertEquals(app.getString(R.string.google_play_not_found), ShadowToast.getTextOfLatestToast());
        assertEquals(11, RecoveryUtils.getAppRateTimes());
    }
}
