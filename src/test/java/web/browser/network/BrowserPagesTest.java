/*
 * Opens the browser's start page and its about: pages through a running MainActivity, and checks
 * the HTML files the app writes to its files directory as well as the address the current tab
 * loads. start builds the activity with the suggestion address set to a local port and the window
 * service registered. type enters an address and fires the go action. shownPage polls until the
 * tab's WebView has loaded the expected file address and then reads that file. Data is seeded
 * through the component's providers before start, so each page is generated from it.
 */
package web.browser.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.xxnxx.simontok.browser.sarjan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import app.bookmark.ui.BookmarksTest;
import app.di.providers.CacheConstantsImpl;
import app.download.db.DownloadEntry;
import com.huxq17.download.DownloadProvider;
import support.core.core.StringDecoder;
import web.browser.network.history.HistoryActivity;
import web.browser.network.view.SearchView;

/** The browser's own pages, opened from the running browser. */
@RunWith(RobolectricTestRunner.class)
public class BrowserPagesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final CacheConstantsImpl component = (CacheConstantsImpl) BrowserApp.getComponent(app);

    public static MainActivity start() {
        // Typed text asks the suggestion address too; it points at this machine.
        ((CacheConstantsImpl) BrowserApp.getComponent(RuntimeEnvironment.getApplication())).settingsProvider.get().setSuggestionUrl("http://127.0.0.1:1/");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        Device.withWindowService(controller.get());
        return controller.setup().get();
    }

    public static void type(MainActivity activity, String address) {
        SearchView field = activity.findViewById(R.id.browser_search);
        field.setText(address);
        // Calls the field's editor action with IME_ACTION_GO directly, submitting the text as a
        // keyboard's go key would.
        field.onEditorAction(EditorInfo.IME_ACTION_GO);
    }

    /** Waits until the shown tab has loaded the page's address, and gives the text of the page's file. */
    private String shownPage(MainActivity activity, long prefix, String name) throws Exception {
        File file = new File(app.getFilesDir(), name);
        WebView view = activity.currentTab().session.webView;
        // The expected address is a decoded prefix followed by the file's absolute path.
        String address = StringDecoder.decode(prefix) + file;
        // At most 500 rounds of 10 ms gives about five seconds for the tab to load the page.
        for (int i = 0; i < 500 && !address.equals(shadowOf(view).getLastLoadedUrl()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(address, shadowOf(view).getLastLoadedUrl());
        // Returns null when the file is missing, so a caller's contains or indexOf call then fails
        // with a NullPointerException.
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    @Test
    public void theBrowserOpensOnTheStartPageOfTheChosenSearchEngineAndTabsStopListeningWhenClosed() throws Exception {
        component.settingsProvider.get().setSearchUrl("https://search.test/find?q=");
        MainActivity activity = start();

        // The start page must embed the search URL chosen in the settings before start.
        assertTrue(shownPage(activity, 4910456069861001972L, StringDecoder.decode(4910457478610275060L)).contains("https://search.test/find?q="));

        int receivers = shadowOf(app).getRegisteredReceivers().size();
        activity.findViewById(R.id.browser_new_tab).performClick();
        // Opening a tab registers exactly one more broadcast receiver.
        assertEquals(receivers + 1, shadowOf(app).getRegisteredReceivers().size());
        ListView tabs = activity.findViewById(R.id.browser_tab_list);
        // Position 1 is the tab just opened, and closing it must unregister that receiver again.
        tabs.getAdapter().getView(1, null, tabs).findViewById(R.id.browser_tab_close).performClick();
        assertEquals(receivers, shadowOf(app).getRegisteredReceivers().size());
    }

    @Test
    public void historyPageListsVisitedPagesNewestFirstAndClearingTheHistoryDeletesIt() throws Exception {
        // Registers DownloadProvider with Robolectric under the package name plus ".pump" before
        // the browser starts.
        Robolectric.setupContentProvider(DownloadProvider.class, app.getPackageName() + ".pump");
        component.historyProviderProvider.get().addEntry("https://alpha.test/", "Alpha News").blockingAwait();
        // The pause separates the two additions in time, which the newest-first order asserted
        // below relies on.
        Thread.sleep(5);
        component.historyProviderProvider.get().addEntry("https://beta.test/", "Beta Shop").blockingAwait();
        MainActivity activity = start();

        type(activity, "about:history");
        String page = shownPage(activity, 4910469233935764212L, StringDecoder.decode(4910469624777788148L));
        // An index above 0 shows the beta link is present, and its coming before alpha shows the
        // newest visit is listed first.
        assertTrue(page.indexOf("https://beta.test/") > 0 && page.indexOf("https://beta.test/") < page.indexOf("https://alpha.test/"));

        // A separate HistoryActivity lists the same history in its RecyclerView, and the loop
        // waits until both rows are laid out.
        RecyclerView list = Robolectric.buildActivity(HistoryActivity.class).setup().get().findViewById(R.id.it);
        for (int i = 0; i < 500 && list.getChildCount() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View row = list.getChildAt(0);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // A long press is built by hand: a down event at the row's centre, the looper clock
        // advanced 100 ms past the long-press timeout, then an up event at the same point.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        // After the dialog entry at position 3 is chosen, the generated history page file must no
        // longer exist.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(app.getFilesDir(), StringDecoder.decode(4910469624777788148L)).exists());
    }

    @Test
    public void bookmarkPageListsTheRootBookmarkAndTheFolderWhosePageHoldsTheOther() throws Exception {
        MainActivity activity = start();
        BookmarksTest.addPageAThenPageBIntoWork(activity);

        type(activity, "about:bookmarks");
        // The root bookmarks page file name is made of two decoded parts.
        String root = shownPage(activity, 4910474581170047732L, StringDecoder.decode(4910475852480367348L) + StringDecoder.decode(4910475848185400052L));
        assertTrue(root.contains("Page A") && root.contains("https://example.org/a") && root.contains("Work"));
        // The folder's page lives in its own file, named "Work-" followed by the second decoded
        // part, and holds the bookmark for page B.
        String work = new String(Files.readAllBytes(new File(app.getFilesDir(), "Work-" + StringDecoder.decode(4910475848185400052L)).toPath()), StandardCharsets.UTF_8);
        assertTrue(work.contains("https://example.org/b"));
    }

    @Test
    public void downloadsPageListsTheRecordedDownloads() throws Exception {
        // Each download is recorded with its size as display text, and the page must show those
        // strings unchanged.
        component.downloadDatabaseProvider.get().addIfNotExists(new DownloadEntry("https://files.test/a.zip", "a.zip", "2 MB")).blockingGet();
        component.downloadDatabaseProvider.get().addIfNotExists(new DownloadEntry("https://files.test/b.pdf", "b.pdf", "40 KB")).blockingGet();
        MainActivity activity = start();

        type(activity, "about:downloads");
        String page = shownPage(activity, 4910471780851370740L, StringDecoder.decode(4910472218938034932L));
        assertTrue(page.contains("https://files.test/a.zip") && page.contains("2 MB"));
        assertTrue(page.contains("https://files.test/b.pdf") && page.contains("40 KB"));
    }
}
