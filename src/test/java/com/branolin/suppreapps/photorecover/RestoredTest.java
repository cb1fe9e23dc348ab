/*
 * Checks the restored-files screen reached from the home screen. It should list only the audio
 * files in DeletedAudioRecovery and open a tapped one through a content URI. With none, it should
 * finish and hand a message to the result screen.
 */
package com.branolin.suppreapps.photorecover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.appsaudio.recovery.supprimer.audio.recovery.restoredeletedaudios.R;

import org.junit.Test;

import java.io.InputStream;

public class RestoredTest extends AppTestBase {

    private RestoredActivity openRestored() {
        // Grants storage, then taps the home screen's restored-files button and returns the
        // RestoredActivity that tap starts.
        grantStorage();
        click(start(MActivity.class).get(), R.string.restored_files);
        return follow(RestoredActivity.class);
    }

    @Test
    public void restoredAudiosAreListedAndOpenThroughTheFileProvider() throws Exception {
        // Of the two files written, only song.mp3 is expected in the list; notes.txt is left out,
        // so the grid has exactly one child.
        write("DeletedAudioRecovery/song.mp3", "restored bytes");
        write("DeletedAudioRecovery/notes.txt", "not audio");
        RestoredActivity restored = openRestored();
        assertEquals(1, restored.binding.recyclerView.getChildCount());
        TextView item = (TextView) restored.binding.recyclerView.getChildAt(0);
        assertEquals("song.mp3", item.getText().toString());

        // The tap should start a chooser wrapping a view intent with a content URI and read
        // permission. The MIME type comes from the .mp3 extension, and reading through the
        // resolver gives back the file's bytes.
        item.performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = view.getData();
        assertEquals("content", uri.getScheme());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("audio/mpeg", app.getContentResolver().getType(uri));
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertEquals("restored bytes", new String(in.readAllBytes()));
        }
    }

    @Test
    public void noRestoredAudiosOpensTheResult() {
        // With no files written, the screen finishes at once and passes its message to
        // ResultActivity in the info extra.
        RestoredActivity restored = openRestored();
        assertTrue(restored.isFinishing());
        assertEquals("No Recovery Audios Found", follow(ResultActivity.class).getIntent().getStringExtra("info"));
    }
}
