/*
 * Runs the real browser activity under Robolectric against a local MockWebServer. It checks that a
 * page's download is written to the app's download folder, stored once in the download database,
 * and shown on the downloads page, screen and notification. It also checks that the menu's history
 * and downloads rows open either a separate screen or a panel inside the browser window. setUp
 * starts the server, registers the download library's provider and builds MainActivity. Each test
 * then feeds files through download(), which waits until all recorded downloads are FINISHED.
 * tearDown deletes every download record so the next test starts empty.
 */
package web.browser.network.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static web.browser.network.download.DownloadActivityTest.waitFor;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.huxq17.download.DownloadProvider;
import com.huxq17.download.Pump;
import com.huxq17.download.core.DownloadInfo;
import com.xxnxx.simontok.browser.sarjan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;

import app.browser.core.webview.DownloadList;
import app.browser.core.webview.HistoryList;
import app.di.providers.CacheConstantsImpl;
import common.inject.internal.core.component.FragmentInjector;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import support.core.core.StringDecoder;
import web.browser.network.Device;
import web.browser.network.MainActivity;
import web.browser.network.history.HistoryActivity;
import web.browser.network.history.HistoryActivityTest;

/** A page's downloads, and the history and downloads lists the browser menu opens. */
@RunWith(RobolectricTestRunner.class)
public class PageDownloadTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Cast to reach the download and history database providers that the assertions read directly,
     * beside what the screens show.
     */
    private final CacheConstantsImpl component = (CacheConstantsImpl) FragmentInjector.getComponent(app);
    private final MockWebServer server = new MockWebServer();
    private MainActivity browser;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, and binding to loopback keeps every
        // server.url on 127.0.0.1.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The authority is the package name plus ".pump". It is registered before the activity is
        // built, so the Pump calls in download() and tearDown() resolve it.
        Robolectric.setupContentProvider(DownloadProvider.class, app.getPackageName() + ".pump");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent());
        // Applied to the activity before setup(), so it is already in place when the activity is
        // created.
        Device.withWindowService(controller.get());
        browser = controller.setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // Records persist between tests unless deleted, and the exact row and record counts
        // asserted below depend on starting from none.
        for (DownloadInfo info : Pump.getAllDownloadList()) {
            Pump.deleteById(info.getId());
        }
        server.shutdown();
    }

    /** The page's link as the tab's WebView hands it on, once the server has sent it. */
    private void download(String name) throws Exception {
        server.enqueue(new MockResponse().setBody("file " + name));
        // Calls the listener that the tab's WebView was given, as if the page offered the server's
        // /get/<name> URL as an attachment with that filename.
        shadowOf(browser.currentTab().session.webView).getDownloadListener()
                .onDownloadStart(server.url("/get/" + name).toString(), "UA", "attachment; filename=" + name, "text/plain", 6 + name.length());
        // Waits until every known download, earlier ones included, is FINISHED. allMatch is true
        // for an empty list, so no records also ends the wait.
        waitFor(() -> Pump.getAllDownloadList().stream().allMatch(i -> i.getStatus() == DownloadInfo.Status.FINISHED));
    }

    /** Clicks the browser menu's row for the entry id. */
    private void clickRow(int id) {
        browser.findViewById(R.id.browser_menu).performClick();
        ListView list = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.browser_menu_list);
        // The row is found by its label from browser_menu_rows[id], not by position. The test
        // still works if the popup hides or reorders rows.
        String label = app.getResources().getStringArray(R.array.browser_menu_rows)[id];
        for (int position = 0; position < list.getAdapter().getCount(); position++) {
            if (label.equals(list.getAdapter().getItem(position))) {
                // Builds a fresh row view for the click, because the popup's ListView may not have
                // laid out its children yet.
                list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
            }
        }
        // Runs the work the click posted, such as starting an activity or adding a panel, before
        // the caller inspects the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends android.app.Activity> T startedScreen(Intent intent, Class<T> type) {
        // Fails early with a clear message if the menu or notification started a different screen
        // than expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String row(RecyclerView list, int row) {
        // Child index equals row position only while every row is on screen, which holds for the
        // one or two rows these tests use.
        return ((TextView) list.getChildAt(row).findViewById(R.id.dl_name)).getText().toString();
    }

    @Test
    public void pageDownloadLandsInTheDownloadFolderIsRecordedOnceAndListed() throws Exception {
        download("report.txt");
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "report.txt");
        assertEquals("file report.txt", new String(Files.readAllBytes(file.toPath())));
        // The database write follows the download asynchronously, so it is polled rather than read
        // once.
        waitFor(() -> component.downloadDatabaseProvider.get().getAll().blockingGet().size() == 1);
        assertEquals("report.txt", component.downloadDatabaseProvider.get().getAll().blockingGet().get(0).title);
        browser.searchTheWeb("about:downloads");
        File page = new File(app.getFilesDir(), StringDecoder.decode(4910472218938034932L));
        // The downloads page is a generated file under getFilesDir(). The WebView must end up
        // loading it through the decoded prefix plus that file's path.
        waitFor(() -> (StringDecoder.decode(4910471780851370740L) + page).equals(shadowOf(browser.currentTab().session.webView).getLastLoadedUrl()));
        // The generated page must list the downloaded file's source URL.
        assertTrue(new String(Files.readAllBytes(page.toPath())).contains(server.url("/get/report.txt").toString()));

        // Index 5 of browser_menu_rows is the downloads row. By default it opens DownloadActivity
        // as its own screen.
        clickRow(5);
        DownloadActivity screen = startedScreen(shadowOf(browser).getNextStartedActivity(), DownloadActivity.class);
        RecyclerView list = screen.findViewById(R.id.fo);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("report.txt", row(list, 0));

        // The same filename again. The expected outcome is a two-line toast and still only one
        // database record.
        download("report.txt");
        String duplicate = StringDecoder.decode(4910484914861361908L) + "\n" + StringDecoder.decode(4910484846141885172L);
        waitFor(() -> duplicate.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, component.downloadDatabaseProvider.get().getAll().blockingGet().size());
    }

    @Test
    public void downloadNotificationOpensTheDownloadsList() throws Exception {
        download("first.txt");
        download("second.txt");
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, shadowOf(notifications).getAllNotifications().size());
        // Takes the first notification the shadow lists. The assertions below need only its
        // content intent.
        Notification latest = shadowOf(notifications).getAllNotifications().get(0);

        DownloadActivityFromNotification screen =
                startedScreen(shadowOf(latest.contentIntent).getSavedIntent(), DownloadActivityFromNotification.class);
        RecyclerView list = screen.findViewById(R.id.fo);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("first.txt", row(list, 0));
        assertEquals("second.txt", row(list, 1));
        ((SearchView) ((Toolbar) screen.findViewById(R.id.t2)).getMenu().findItem(R.id.be).getActionView()).setQuery("seco", false);
        // Both counts are checked, because the adapter shrinks before layout removes the extra
        // child view.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("second.txt", row(list, 0));
    }

    @Test
    public void historyAndDownloadRowsOpenTheirPanelsInTheBrowserWindow() throws Exception {
        component.historyProviderProvider.get().addEntry("https://alpha.test/", "Alpha").blockingAwait();
        // Advances the clock so Beta is recorded later than Alpha; the assertion that Beta is the
        // first row depends on it.
        SystemClock.sleep(2);
        component.historyProviderProvider.get().addEntry("https://beta.test/", "Beta").blockingAwait();
        download("one.txt");
        download("two.txt");
        // With this off, the menu rows put their lists into browser_panel instead of starting a
        // screen.
        browser.settings().setOpenInActivity(false);
        ViewGroup panel = browser.findViewById(R.id.browser_panel);

        clickRow(4);
        // Each click replaces the panel's content, so child 0 is whichever list was opened last.
        HistoryList history = (HistoryList) panel.getChildAt(0);
        waitFor(() -> history.getChildCount() == 2);
        assertEquals("Beta", ((TextView) history.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());

        clickRow(5);
        DownloadList downloads = (DownloadList) panel.getChildAt(0);
        waitFor(() -> downloads.getChildCount() == 2);
        assertEquals("two.txt", ((TextView) downloads.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
        // The second line of a download row shows the string R.string.av.
        assertEquals(app.getString(R.string.av), ((TextView) downloads.getChildAt(1).findViewById(android.R.id.text2)).getText().toString());
    }

    @Test
    public void deletingOneOfTwoHistoryEntriesLeavesOneRow() throws Exception {
        component.historyProviderProvider.get().addEntry("https://alpha.test/", "Alpha").blockingAwait();
        // No sleep between the entries here, because this test checks only counts, not order.
        component.historyProviderProvider.get().addEntry("https://beta.test/", "Beta").blockingAwait();
        clickRow(4);
        HistoryActivity screen = startedScreen(shadowOf(browser).getNextStartedActivity(), HistoryActivity.class);
        RecyclerView list = screen.findViewById(R.id.it);
        waitFor(() -> list.getChildCount() == 2);

        // Long-presses row 0 and picks option 2, the delete choice in the row's options dialog.
        HistoryActivityTest.chooseOption(list, 0, 2);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
