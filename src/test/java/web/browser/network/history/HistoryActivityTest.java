/*
 * Seeds the history store with two pages and drives HistoryActivity through taps, long-press
 * options and the search field. touch() replays a real down/up MotionEvent pair at a row's centre,
 * and holds the main looper's clock between them when a long press is wanted. chooseOption()
 * builds on touch() to pick an entry from the options dialog, and PageDownloadTest reuses it.
 * waitFor() mixes real sleeps with looper time, because the store answers off the main thread
 * while list updates arrive on it.
 */
package web.browser.network.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.xxnxx.simontok.browser.sarjan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.browser.core.database.history.HistoryProvider;
import app.di.providers.AppConfig;
import com.browser.app.di.injector.FragmentInjector;
import com.huxq17.download.DownloadProvider;
import support.core.core.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private HistoryProvider store;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(DownloadProvider.class, app.getPackageName() + ".pump");
        // The history store is taken from the app's injector, so the activity under test reads the
        // same entries.
        store = ((AppConfig) FragmentInjector.getInjector(app)).historyProviderProvider.get();
        store.addEntry("https://alpha.test/news", "Alpha News").blockingAwait();
        // Gives Beta a later time than Alpha, so the newest-first order is fixed: Beta Shop is row
        // 0.
        SystemClock.sleep(2);
        store.addEntry("https://beta.test/", "Beta Shop").blockingAwait();
    }

    @Test
    public void visitedPagesShowNewestFirstAndATapOpensOneInTheBrowser() throws Exception {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.it);
        waitFor(() -> list.getChildCount() == 2);
        // R.id.iv holds a row's title and R.id.iw its URL.
        assertEquals("Beta Shop", text(list, 0, R.id.iv));
        assertEquals("https://alpha.test/news", text(list, 1, R.id.iw));

        // A hold of 0 ms makes this a plain tap, which opens the row's URL.
        touch(list, 1, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StringDecoder.decode(4910480207577205492L), intent.getAction());
        assertEquals("https://alpha.test/news", intent.getDataString());
        // The intent is addressed to the app's own package, so the browser itself handles the URL.
        assertEquals(app.getPackageName(), intent.getPackage());
    }

    @Test
    public void searchKeepsRowsWhoseTitleOrUrlMatchesAndTheOptionsActOnTheShownRow() throws Exception {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.it);
        SearchView search = (SearchView) ((Toolbar) activity.findViewById(R.id.t2)).getMenu().findItem(R.id.be).getActionView();
        // The URL is lower case, so an upper-case query still matching shows the filter ignores
        // case and searches URLs as well as titles.
        search.setQuery("ALPHA.TEST", false);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("Alpha News", text(list, 0, R.id.iv));

        // Options by index: 0 copies the URL, 1 opens it with ACTION_VIEW, 2 deletes the entry and
        // 3 clears all history. Each acts on the filtered row shown at position 0.
        chooseOption(list, 0, 0);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://alpha.test/news", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        chooseOption(list, 0, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://alpha.test/news", intent.getDataString());
        // Deleting the filtered row removes Alpha from the store itself, not only from the view.
        chooseOption(list, 0, 2);
        assertEquals(1, store.getLoader().blockingGet().size());
        assertEquals("Beta Shop", store.getLoader().blockingGet().get(0).getTitle());

        search.setQuery("", false);
        // With the filter cleared, only Beta is left, which confirms the delete reached the full
        // list.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void clearHistoryEmptiesTheStoreAndTheScreen() throws Exception {
        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.it);
        waitFor(() -> list.getChildCount() == 2);
        // Option 3 clears the whole store, whichever row was long-pressed.
        chooseOption(list, 1, 3);
        assertTrue(store.getLoader().blockingGet().isEmpty());
        // The list is looked up again to check the screen the activity shows now.
        RecyclerView shown = controller.get().findViewById(R.id.it);
        assertEquals(0, shown.getAdapter().getItemCount());
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    public static void chooseOption(RecyclerView list, int row, int option) {
        // Holds 100 ms past the system long-press timeout, so the long-press callback has surely
        // fired before the finger lifts.
        touch(list, row, ViewConfiguration.getLongPressTimeout() + 100);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the dialog item by position. A null view is passed because only the position
        // chooses the option.
        dialog.getListView().performItemClick(null, option, option);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(RecyclerView list, int row, long holdMillis) {
        View child = list.getChildAt(row);
        // getLeft and getTop are relative to the list, which is the frame dispatchTouchEvent
        // expects. The touch lands in the row's centre.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the looper clock by the hold time lets any pending long-press check run
        // between down and up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        long up = SystemClock.uptimeMillis();
        // The up event keeps the original down time, so the view sees one gesture lasting
        // holdMillis.
        list.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms real sleep plus 10 ms of looper time, about 5 s, stopping as
        // soon as the condition holds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // Checks once more, so a timeout fails the test instead of passing silently.
        assertTrue(condition.getAsBoolean());
    }
}
