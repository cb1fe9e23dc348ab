/*
 * Checks RecoveryUtils' static helpers one rule each: which paths count as media for the chosen
 * media type, how byte counts are written out, when a copy is refused, and which tree URIs count
 * as an SD card.
 */
package com.branolin.suppreapps.photorecover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.Test;

import java.io.File;

/**
 * The rules that the scan, the restore and the SD-card access rest on.
 */
public class RecoveryUtilsTest extends AppTestBase {

    @Test
    public void mediaTypeTwoTakesAudioExtensionsInLowerCaseOnly() {
        // With the media type as the test base leaves it, a lowercase .mp3 counts and an uppercase
        // .MP3 does not, so the extension match is expected to be case-sensitive.
        assertTrue(RecoveryUtils.isValidMediaFile("/Music/a.mp3"));
        assertFalse(RecoveryUtils.isValidMediaFile("/Music/a.MP3"));
        // The media type lives in the MediaTypeSettings singleton; switching it to 0 makes the
        // same mp3 stop counting while a jpg counts.
        MediaTypeSettings.getInstance().setMediaType(0);
        assertFalse(RecoveryUtils.isValidMediaFile("/Music/a.mp3"));
        assertTrue(RecoveryUtils.isValidMediaFile("/DCIM/a.jpg"));
    }

    @Test
    public void fileSizesStepByPowersOf1024() {
        // 1023 stays in bytes with a grouping comma; 1536/1024 = 1.5 gives 1.5 KB; 1048576 = 1024²
        // gives 1 MB with no trailing .0; 2684354560 = 2.5 × 1024³ gives 2.5 GB.
        assertEquals("1,023 Byte(s)", RecoveryUtils.formatFileSize(1023));
        assertEquals("1.5 KB", RecoveryUtils.formatFileSize(1536));
        assertEquals("1 MB", RecoveryUtils.formatFileSize(1048576));
        assertEquals("2.5 GB", RecoveryUtils.formatFileSize(2684354560L));
    }

    @Test
    public void copyRefusesFoldersAndFilesItMayNotOverwrite() throws Exception {
        File source = write("Music/a.mp3", "new");
        File dest = write("Backup/a.mp3", "old");
        // A folder as source is rejected with IllegalArgumentException even with overwrite true,
        // and an existing target with overwrite false gives IllegalStateException; copyFileAndScan
        // reports the same refusal as false instead of throwing.
        assertThrows(IllegalArgumentException.class, () -> RecoveryUtils.copyFile(source.getParentFile(), new File(storage, "b"), true));
        assertThrows(IllegalStateException.class, () -> RecoveryUtils.copyFile(source, dest, false));
        assertFalse(RecoveryUtils.copyFileAndScan(app, source, dest, false));
    }

    @Test
    public void anSdCardTreeIsAVolumeRootOfExternalStorage() {
        String trees = "content://com.android.externalstorage.documents/tree/";
        // Neither a folder below a volume root (Music after the encoded colon) nor a volume root
        // under another provider's authority is expected to count as an SD-card tree.
        assertFalse(RecoveryUtils.isSdCardUri(Uri.parse(trees + "1234-ABCD%3AMusic")));
        assertFalse(RecoveryUtils.isSdCardUri(Uri.parse("content://com.example.docs/tree/1234-ABCD%3A")));
    }
}
