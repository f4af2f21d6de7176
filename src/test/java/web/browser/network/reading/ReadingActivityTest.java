/*
 * Checks that ReadingActivity's file picker, reached through a confirmation prompt, offers only
 * the .txt files in the app's files directory, named without their extension. It also checks that
 * picking one puts its text in the body, its name in the title, and marks a chapter as selected.
 */
package web.browser.network.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.xxnxx.simontok.browser.sarjan.R;
import web.browser.network.reading.activity.ReadingActivity;

@RunWith(RobolectricTestRunner.class)
public class ReadingActivityTest {

    @Test
    public void picksSavedTextFileAndShowsItAsChapter() throws Exception {
        ReadingActivity activity = Robolectric.buildActivity(ReadingActivity.class).setup().get();
        // The space in the name shows that names are shown as they are, only without ".txt".
        try (FileWriter writer = new FileWriter(new File(activity.getFilesDir(), "chapter one.txt"))) {
            writer.write("It was a dark night.");
        }
        // An empty non-text file, which the picker must leave out.
        new File(activity.getFilesDir(), "image.png").createNewFile();

        // The files button first shows a prompt; the picker appears only after its positive
        // button.
        activity.findViewById(R.id.reading_files).performClick();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted work so the picker dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView rows = picker.getListView();
        // One row: the .png file is filtered out.
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("chapter one", rows.getAdapter().getItem(0));
        shadowOf(rows).performItemClick(0);

        assertEquals("It was a dark night.", activity.mBody.getText().toString());
        assertEquals("chapter one", activity.mTitle.getText().toString());
        assertTrue(activity.chapterSelected);
        assertEquals("chapter one", activity.currentFileName);
    }
}
