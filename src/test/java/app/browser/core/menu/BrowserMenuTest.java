/*
 * Tests the browser's popup menu. Each test starts a BrowserActivity subclass, opens the menu from
 * the toolbar button, and checks the row order or what clicking a row does. Rows are named by
 * their index in the browser_menu_rows string array, and clickRow finds a row by its label, so the
 * same id works in any order; the first test checks the orders themselves. AdConfig.debugMode is a
 * static flag some tests turn off, and it is set back to true after every test.
 */
package app.browser.core.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.drawerlayout.widget.DrawerLayout;

import com.xxnxx.simontok.browser.sarjan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.nativead.AdConfig;
import web.browser.network.Device;
import web.browser.network.IncognitoActivity;
import web.browser.network.MainActivity;
import web.browser.network.browser.activity.BrowserActivity;
import web.browser.network.download.DownloadActivity;
import web.browser.network.ads.launch.LaunchModeActivity;
import web.browser.network.history.HistoryActivity;
import web.browser.network.reading.activity.ReadingActivity;
import web.browser.network.settings.activity.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class BrowserMenuTest {
    @After
    public void debugBack() {
        AdConfig.debugMode = true;
    }

    /** Starts a browser window the way the splash (or Ctrl+Shift+P) does. */
    private static <T extends BrowserActivity> T start(Class<T> type) {
        // A plain Intent with no extras; Device.withWindowService is applied before setup runs the
        // lifecycle callbacks.
        ActivityController<T> controller = Robolectric.buildActivity(type, new Intent());
        Device.withWindowService(controller.get());
        return controller.setup().get();
    }

    /** Opens the menu with the toolbar button and returns its popup. */
    private static PopupWindow openMenu(BrowserActivity activity) {
        activity.findViewById(R.id.browser_menu).performClick();
        // Returns the popup shown most recently in the app, which is the menu just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    private static List<String> rows(PopupWindow popup) {
        ListView list = popup.getContentView().findViewById(R.id.browser_menu_list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The adapter's items are the label strings themselves, so they can be compared with
            // label(id).
            rows.add((String) list.getAdapter().getItem(i));
        }
        return rows;
    }

    private static String label(int id) {
        // For example label(9) is the bookmarks row, which opens the drawer in
        // bookmarksRowOpensTheBookmarkDrawer.
        return RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.browser_menu_rows)[id];
    }

    /** Clicks the row of the menu entry id and returns the popup, which the click closes. */
    public static PopupWindow clickRow(BrowserActivity activity, int id) {
        PopupWindow popup = openMenu(activity);
        ListView list = popup.getContentView().findViewById(R.id.browser_menu_list);
        int position = rows(popup).indexOf(label(id));
        // Passes a view made by the adapter, as a real tap would; the row is expected to close the
        // menu itself.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        assertFalse(popup.isShowing());
        return popup;
    }

    private static Intent nextStarted(BrowserActivity activity) {
        // Removes and returns the oldest start not yet read, so each call uses up one intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static List<String> labels(int... ids) {
        List<String> labels = new ArrayList<>();
        for (int id : ids) {
            labels.add(label(id));
        }
        return labels;
    }

    private static WebView page(BrowserActivity activity) {
        return activity.currentTab().session.webView;
    }

    private static void anotherAppTakes(BrowserActivity activity, String url) {
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "org.example.viewer";
        viewer.activityInfo.name = "org.example.viewer.Viewer";
        // Registers an outside viewer for a VIEW intent on exactly this URL, so the menu finds
        // another app that can open the page.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), viewer);
    }

    @Test
    public void rowsFollowTheLayoutAndOpenWithComesOnceWhenAnotherAppTakesThePage() {
        AdConfig.debugMode = false;
        MainActivity activity = start(MainActivity.class);
        // Rows 0 to 12 in order with debugMode off and nothing else able to open the page.
        assertEquals(labels(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12), rows(openMenu(activity)));

        activity.currentTab().session.loadUrl("https://example.com/");
        anotherAppTakes(activity, "https://example.com/");
        // With another app able to open the page, row 15 appears once, right after row 3.
        assertEquals(labels(0, 1, 2, 3, 15, 4, 5, 6, 7, 8, 9, 10, 11, 12), rows(openMenu(activity)));

        activity.settings().setBottomBar(true);
        AdConfig.debugMode = true;
        // With the bottom bar on and debugMode back on, the order is reversed, row 15 still
        // appears once, and row 1 is left out.
        assertEquals(labels(12, 11, 10, 9, 8, 7, 6, 5, 4, 15, 3, 2, 0), rows(openMenu(activity)));
    }

    @Test
    public void pageRowsOpenANewTabGoHomeAndReload() {
        MainActivity activity = start(MainActivity.class);
        clickRow(activity, 0);
        // Row 0 opens a second tab.
        assertEquals(2, activity.getTabManager().size());

        activity.currentTab().session.loadUrl("https://example.com/a");
        activity.settings().setHomepage("https://home.test/");
        clickRow(activity, 6);
        assertEquals(activity.settings().homepage(), shadowOf(page(activity)).getLastLoadedUrl());
        clickRow(activity, 7);
        // Row 6 loads the set homepage and row 7 reloads the page once.
        assertEquals(1, shadowOf(page(activity)).getReloadInvocations());
    }

    @Test
    public void shareOffersTheAddressToOtherApps() {
        MainActivity activity = start(MainActivity.class);
        activity.currentTab().session.loadUrl("https://example.com/shared");
        clickRow(activity, 2);

        // The share row starts a chooser whose EXTRA_INTENT is an ACTION_SEND with the address as
        // its text.
        Intent send = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://example.com/shared", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rowsStartTheirScreens() {
        AdConfig.debugMode = false;
        MainActivity activity = start(MainActivity.class);
        activity.currentTab().session.loadUrl("https://example.com/article");
        // Pairs of row id and the screen that row should start; debugMode is off, since the
        // row-order test lists row 1 with it off.
        Object[][] screens = {{1, IncognitoActivity.class}, {4, HistoryActivity.class}, {5, DownloadActivity.class},
                {10, ReadingActivity.class}, {11, SettingsActivity.class}, {12, LaunchModeActivity.class}};
        for (Object[] screen : screens) {
            clickRow(activity, (Integer) screen[0]);
            // Each click starts exactly one activity, so reading the next started intent right
            // after matches it to its row.
            assertEquals(((Class<?>) screen[1]).getName(), nextStarted(activity).getComponent().getClassName());
        }
    }

    @Test
    public void addToHomeScreenPinsAShortcutForThePage() {
        MainActivity activity = start(MainActivity.class);
        activity.currentTab().session.loadUrl("https://example.com/pin");
        clickRow(activity, 8);

        ShortcutManager shortcuts = activity.getSystemService(ShortcutManager.class);
        // Row 8 pins a shortcut whose intent data is the page's address, then shows the jd string
        // as a toast.
        assertEquals("https://example.com/pin", shortcuts.getPinnedShortcuts().get(0).getIntent().getDataString());
        assertEquals(activity.getString(R.string.jd), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookmarksRowOpensTheBookmarkDrawer() {
        MainActivity activity = start(MainActivity.class);
        clickRow(activity, 9);
        DrawerLayout drawer = activity.findViewById(web.browser.network.R.id.drawer_layout);
        // The drawer opens by animation: 20 frames of 50 ms, each followed by computeScroll to
        // move the scroller on, give it a second to reach the END edge.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.END));
    }

    @Test
    public void incognitoMenuHasItsOwnRowsAndClosesTheWindow() {
        IncognitoActivity incognito = start(IncognitoActivity.class);
        // The incognito menu has its own rows: 0, 3, 6 to 11, and 13, which finishes the window.
        assertEquals(labels(0, 3, 6, 7, 8, 9, 10, 11, 13), rows(openMenu(incognito)));
        clickRow(incognito, 13);
        assertTrue(incognito.isFinishing());
    }

    @Test
    public void headerGoesBackAndForwardAndOpensThePageWithAnotherApp() {
        MainActivity activity = start(MainActivity.class);
        activity.currentTab().session.loadUrl("https://example.com/other");
        shadowOf(page(activity)).setCanGoBack(true);
        // Before another app is registered the header's open button is hidden; setCanGoBack lets
        // the back button go back.
        assertEquals(View.GONE, openMenu(activity).getContentView().findViewById(R.id.browser_menu_open).getVisibility());
        anotherAppTakes(activity, "https://example.com/other");

        openMenu(activity).getContentView().findViewById(R.id.browser_menu_back).performClick();
        assertEquals(1, shadowOf(page(activity)).getGoBackInvocations());
        PopupWindow popup = openMenu(activity);
        popup.getContentView().findViewById(R.id.browser_menu_open).performClick();
        assertFalse(popup.isShowing());
        // The open button closes the popup and starts a chooser wrapping a VIEW intent for the
        // page's address.
        Intent view = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://example.com/other", view.getDataString());
    }
}
