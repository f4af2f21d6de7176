/*
 * End-to-end tests of the bookmark drawer in MainActivity: adding from the menu and the star,
 * folders, opening entries, reordering by drag, editing after a long press, the page tools,
 * closing a tab, and the star's state. One ActivityController is shared so restart() can destroy
 * the activity and build a new one, showing the data came from storage. The store works off the
 * main thread, so the helpers poll with waitFor. rows() lays the list out at 600 by 2000 so a view
 * holder exists for each adapter position.
 */
package app.bookmark.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.xxnxx.simontok.browser.sarjan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ads.nativead.AdConfig;
import app.bookmark.BorderMode;
import app.browser.core.menu.BrowserMenuTest;
import app.entry.model.Entry;
import app.entry.model.EntryKind;
import app.webview.TabSession;
import support.core.core.StringDecoder;
import web.browser.network.BrowserPagesTest;
import web.browser.network.Device;
import web.browser.network.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    /**
     * Kept between start() and restart() so restart can take the running activity through the end
     * of its lifecycle.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class);
        // Applied to the built but not yet created activity, so it is in place before setup runs
        // the lifecycle callbacks.
        Device.withWindowService(controller.get());
        return controller.setup().get();
    }

    private MainActivity restart() {
        // Destroying the old instance first means anything the new one shows must have been read
        // back from storage.
        controller.pause().stop().destroy();
        return start();
    }

    /**
     * Each round advances the main looper by 20 ms of virtual time, then sleeps 5 ms of real time
     * so background work can finish. The test fails once 10 s of wall-clock time have passed
     * without the condition holding.
     */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static TabSession tab(MainActivity activity, String url, String title) {
        // Reuses the current tab rather than opening a new one. The title is set through onTitle
        // because the test WebView loads no real page.
        TabSession tab = activity.currentTab().session;
        tab.loadUrl(url);
        tab.onTitle(title);
        return tab;
    }

    private static RecyclerView list(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.bookmark_list);
        // Without an exact measure and layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition would return null; 2000 px is tall enough for every row
        // these tests store.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
        return list;
    }

    private static List<String> rows(MainActivity activity) {
        RecyclerView list = list(activity);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each itemView is read as a TextView. A folder shows its name and a bookmark shows
            // its title, or its URL when the title is empty, as the untitled bookmark inside
            // "Work" shows.
            rows.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView).getText().toString());
        }
        return rows;
    }

    private static void waitForRows(MainActivity activity, String... rows) {
        waitFor(() -> rows(activity).equals(List.of(rows)));
    }

    private static View row(MainActivity activity, String text) {
        // Text that is not shown gives index -1 and a null holder, so callers wait for the rows
        // before calling this.
        return list(activity).findViewHolderForAdapterPosition(rows(activity).indexOf(text)).itemView;
    }

    /** Long-presses the row, moves the finger down past the given number of rows, and lets go. */
    private static void drag(MainActivity activity, String text, int rows) {
        View row = row(activity, text);
        RecyclerView list = list(activity);
        float x = row.getWidth() / 2f;
        // getTop is relative to the list, so x and y are the row's centre in the list's own
        // coordinates, which is what its touch events need.
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding past the long-press timeout, with 50 ms to spare, starts the drag before any
        // move arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        // Each move is a tenth of a row's height, so there are 15 moves per row, a row and a half
        // of travel. For rows = 1 that is 15 moves, enough to pass the next row's midpoint. For
        // rows = 0 no move is sent and the press ends as a plain long press, which the edit test
        // relies on.
        for (int i = 1; i <= 15 * rows; i++) {
            y += row.getHeight() / 10f;
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Laying the list out again after each move lets it place the dragged and swapped rows
            // as a real frame would.
            list(activity);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // One second of idle time lets the drop animation and the reorder callbacks finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Dialog awaitDialog(Dialog before) {
        // Comparing by identity with the earlier dialog stops a test that waits for a second
        // dialog from getting the first one, which is still the latest.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Fills the shown edit dialog's fields that are given and presses OK. */
    private static void save(Dialog dialog, String title, String folder) {
        // null leaves a field as the dialog filled it, while "" clears it.
        if (title != null) {
            ((EditText) dialog.findViewById(R.id.bookmark_title)).setText(title);
        }
        if (folder != null) {
            ((EditText) dialog.findViewById(R.id.bookmark_folder)).setText(folder);
        }
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void store(MainActivity activity, Entry... entries) {
        BookmarkFragment.BookmarkModel store = activity.bookmarkDrawer().bookmarkModel;
        for (Entry entry : entries) {
            // Passes the entry as both the old and the new value; blockingGet makes each write
            // finish before the test goes on.
            store.editEntry(entry, entry).blockingGet();
        }
    }

    /** Adds "Page A" from the menu's Bookmark button, then "Page B" into the folder "Work" from the drawer's star. */
    public static void addPageAThenPageBIntoWork(MainActivity activity) {
        tab(activity, "https://example.org/a", "Page A");
        activity.findViewById(R.id.browser_menu).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.browser_menu_bookmark).performClick();
        Dialog dialog = awaitDialog(null);
        // The dialog opens with the current tab's URL filled in; saving without changes keeps the
        // title "Page A".
        assertEquals("https://example.org/a", ((EditText) dialog.findViewById(R.id.bookmark_url)).getText().toString());
        save(dialog, null, null);
        waitForRows(activity, "Page A");
        // The star turns selected once the shown page is bookmarked.
        assertTrue(activity.findViewById(R.id.bookmark_star).isSelected());

        tab(activity, "https://example.org/b", "Page B");
        activity.findViewById(R.id.bookmark_star).performClick();
        // Clears the title and puts the bookmark in "Work". Passing the first dialog makes the
        // wait skip it. The root list then shows the folder above the bookmark.
        save(awaitDialog(dialog), "", "Work");
        waitForRows(activity, "Work", "Page A");
    }

    @Test
    public void addTheShownPageFromTheMenuThenOneIntoAFolderFromTheStar() {
        MainActivity activity = start();
        addPageAThenPageBIntoWork(activity);

        activity = restart();
        // After the restart the rows come from storage; inside "Work" the untitled bookmark shows
        // its URL.
        waitForRows(activity, "Work", "Page A");
        row(activity, "Work").performClick();
        waitForRows(activity, "https://example.org/b");
    }

    @Test
    public void drawerListsFoldersAndBookmarksAndOpensThem() {
        MainActivity activity = start();
        store(activity, new Entry("https://example.org/a", "A", EntryKind.Stored.INSTANCE),
                new Entry("https://example.org/w", "W", new EntryKind.Custom("Work")));
        // Menu row 9 opens the drawer. It slides in with a scroller, so each poll calls
        // computeScroll to move the animation on until the drawer reports open.
        BrowserMenuTest.clickRow(activity, 9);
        DrawerLayout drawer = activity.findViewById(web.browser.network.R.id.drawer_layout);
        waitFor(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(activity.getDrawerGravity());
        });
        waitForRows(activity, "Work", "A");

        row(activity, "Work").performClick();
        waitForRows(activity, "W");
        activity.findViewById(R.id.bookmark_back).performClick();
        waitForRows(activity, "Work", "A");
        row(activity, "A").performClick();
        // Clicking a bookmark loads its URL into the current tab's WebView.
        assertEquals("https://example.org/a", shadowOf(activity.currentTab().session.webView).getLastLoadedUrl());
    }

    @Test
    public void draggedOrderIsStoredAndShownAfterReopening() {
        MainActivity activity = start();
        store(activity, new Entry("https://example.org/a", "A", EntryKind.Stored.INSTANCE),
                new Entry("https://example.org/b", "B", EntryKind.Stored.INSTANCE),
                new Entry("https://example.org/c", "C", EntryKind.Stored.INSTANCE));
        // store() writes past the UI, so the drawer has to be refreshed to read the new entries.
        activity.bookmarkDrawer().refresh();
        waitForRows(activity, "A", "B", "C");

        drag(activity, "A", 1);
        waitForRows(activity, "B", "A", "C");
        BookmarkFragment.BookmarkModel store = activity.bookmarkDrawer().bookmarkModel;
        // The list shows the new order first and the store is written later, so the test waits
        // until the first stored entry is B; restarting sooner could read the old order.
        waitFor(() -> store.entries(EntryKind.Stored.INSTANCE).blockingGet().get(0).uri.equals("https://example.org/b"));

        activity = restart();
        waitForRows(activity, "B", "A", "C");
    }

    @Test
    public void aBookmarkPressedLongAndLetGoOpensInTheSameDialogForEditing() {
        MainActivity activity = start();
        store(activity, new Entry("https://example.org/a", "A", EntryKind.Stored.INSTANCE));
        activity.bookmarkDrawer().refresh();
        waitForRows(activity, "A");

        // Zero rows means press, hold and let go with no move, which opens the edit dialog instead
        // of starting a drag.
        drag(activity, "A", 0);
        Dialog dialog = awaitDialog(null);
        ((EditText) dialog.findViewById(R.id.bookmark_url)).setText("https://example.org/a2");
        save(dialog, "A2", "Work");
        waitForRows(activity, "Work");
        row(activity, "Work").performClick();
        waitForRows(activity, "A2");
        // Changing the URL, title and folder replaces the entry: exactly one entry remains in the
        // store.
        assertEquals(1, activity.bookmarkDrawer().bookmarkModel.allEntries().blockingGet().size());
    }

    @Test
    public void pageToolsReachTheirResults() {
        MainActivity activity = start();
        TabSession tab = tab(activity, "https://example.org/", "Example");
        // Seeds a cookie so the cookie dialog has a value to show.
        CookieManager.getInstance().setCookie("https://example.org/", "a=1");

        activity.findViewById(R.id.bookmark_cookies).performClick();
        Dialog cookies = ShadowDialog.getLatestDialog();
        EditText field = cookies.findViewById(R.id.f8);
        assertEquals("a=1", field.getText().toString());
        // The edited cookie string is written back for the page's URL, replacing a=1 with a=2 and
        // adding b=3.
        field.setText("a=2; b=3");
        ((androidx.appcompat.app.AlertDialog) cookies).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a=2; b=3", CookieManager.getInstance().getCookie("https://example.org/"));

        activity.findViewById(R.id.bookmark_input).performClick();
        android.app.AlertDialog input = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.f6)).setText("hello");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The typed text is loaded into the tab between a fixed prefix and a fixed suffix.
        assertEquals(StringDecoder.decode(4910518750613719796L) + "hello" + StringDecoder.decode(4910518643239537396L), shadowOf(tab.webView).getLastLoadedUrl());

        System.setProperty(StringDecoder.decode(4910518016174312180L), "\n");
        // Stores a quoted value in the preferences file named by AdConfig.lastError; the dialog
        // shows it without the quotes, and OK sends it in a second fixed wrapping.
        activity.getSharedPreferences(AdConfig.lastError, 0).edit().putString(StringDecoder.decode(4910518226627709684L), "\"saved\"").commit();
        activity.findViewById(R.id.bookmark_saved_text).performClick();
        androidx.appcompat.app.AlertDialog saved = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("saved", ((EditText) saved.findViewById(R.id.f8)).getText().toString());
        saved.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StringDecoder.decode(4910517444943661812L) + "saved" + StringDecoder.decode(4910517170065754868L), shadowOf(tab.webView).getLastLoadedUrl());

        tab.loadUrl("https://example.org/");
        activity.findViewById(R.id.bookmark_site).performClick();
        // The site button records the page's host.
        assertEquals("example.org", activity.settings().getSiteHosts());
        activity.settings().setBorderMode(BorderMode.HIGH_CONTRAST);
        activity.findViewById(R.id.bookmark_site).performClick();
        // Pressed again while the border mode is HIGH_CONTRAST, it switches to SOLID, and the host
        // is not added a second time.
        assertEquals(BorderMode.SOLID, activity.settings().getBorderMode());
        assertEquals("example.org", activity.settings().getSiteHosts());
    }

    @Test
    public void closeTabShowsTheOtherTabWhichTakesTypedAddresses() {
        // BrowserPagesTest.start is used so BrowserPagesTest.type can drive the address bar
        // afterwards.
        MainActivity activity = BrowserPagesTest.start();
        TabSession first = activity.currentTab().session;
        activity.findViewById(R.id.browser_new_tab).performClick();
        TabSession second = activity.currentTab().session;

        activity.findViewById(R.id.bookmark_close_tab).performClick();
        // Closing the second tab sets its WebView to null, leaves one tab, puts the first tab's
        // WebView back into the content frame and shows a tab count of "1"; typed addresses then
        // go to the first tab.
        assertNull(second.webView);
        assertEquals(1, activity.getTabManager().size());
        assertEquals(first, activity.currentTab().session);
        assertEquals(first.webView, ((ViewGroup) activity.findViewById(R.id.browser_content)).getChildAt(0));
        assertEquals("1", ((TextView) activity.findViewById(R.id.browser_tabs)).getText().toString());
        BrowserPagesTest.type(activity, "https://example.org/typed");
        assertEquals("https://example.org/typed", shadowOf(first.webView).getLastLoadedUrl());
    }

    @Test
    public void theStarIsOffForPagesThatCannotBeBookmarked() {
        MainActivity activity = start();
        tab(activity, "about:blank", "");
        activity.bookmarkDrawer().refresh();
        // Waits until the drawer has cleared selectModeDisposable before reading the star. An
        // about:blank page gives a star that is neither enabled nor selected.
        waitFor(() -> activity.bookmarkDrawer().selectModeDisposable == null);
        assertFalse(activity.findViewById(R.id.bookmark_star).isEnabled());
        assertFalse(activity.findViewById(R.id.bookmark_star).isSelected());
    }
}
