package app.browser.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.xxnxx.simontok.browser.sarjan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.core.base.ui.dialog.BrowserDialogBuilder;
import app.entry.model.Entry;
import app.entry.model.EntryKind;
import io.reactivex.Single;
import web.browser.network.Device;
import web.browser.network.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class BookmarkEditDialogTest {
    @Test
    public void theEditedBookmarkIsStoredInTheFolderTyped() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent());
        Device.withWindowService(controller.get());
        MainActivity activity = controller.setup().get();
        EditText title = new EditText(activity);
        EditText url = new EditText(activity);
        AutoCompleteTextView folder = new AutoCompleteTextView(activity);
        LinearLayout form = new LinearLayout(activity);
        form.addView(title);
        form.addView(url);
        form.addView(folder);
        Entry old = new Entry("https://example.com/", "Example", EntryKind.Stored.INSTANCE);
        List<Entry> stored = new ArrayList<>();
        Promise store = (entry, edited) -> {
            assertSame(old, entry);
            stored.add(edited);
            return Single.just(true);
        };

        new BookmarkEditDialog(activity, folder, new BrowserDialogBuilder(activity), form, title, url, old, store, activity)
                .accept(List.of("Work", "Reading"));
        assertEquals("Work", folder.getAdapter().getItem(0));
        title.setText("Example news");
        url.setText("https://example.com/news");
        folder.setText("Work");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Entry edited = stored.get(0);
        assertEquals("https://example.com/news", edited.uri);
        assertEquals("Example news", edited.id);
        assertEquals(new EntryKind.Custom("Work"), edited.group);
        assertEquals(activity.getString(R.string.browser_bookmark_saved), ShadowToast.getTextOfLatestToast());
    }
}
