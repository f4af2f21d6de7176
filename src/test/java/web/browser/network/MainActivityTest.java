/*
 * Robolectric tests that drive MainActivity through its views, key events, back presses and new
 * intents, then check its tabs, loaded addresses, history and cookie setting. Each test opens the
 * activity through start, which sets the suggestion address, hooks a listener through
 * Device.withWindowService that appends every shown-tab index to indexChanges, and only then runs
 * the lifecycle. The other helpers always read the WebView of whichever tab is current when they
 * are called, through its Robolectric shadow. closingTheLastTabExitsTheApp swaps in ExitTrap so
 * that System.exit becomes a catchable exception.
 */
package web.browser.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.xxnxx.simontok.browser.sarjan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import app.browser.core.database.history.HistoryProvider;
import app.di.providers.AppConfig;
import app.core.core.model.HistoryItem;
import web.browser.network.view.SearchView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new instance for each test, so this list starts empty every time and holds
     * the indexes in the order the listener received them.
     */
    private final List<Integer> indexChanges = new ArrayList<>();

    /** Starts the browser the way the splash does, noting each change of the shown tab. */
    private ActivityController<MainActivity> start(Intent intent) {
        // Typed text asks the suggestion address too; it points at this machine.
        ((AppConfig) BrowserApp.getComponent(RuntimeEnvironment.getApplication())).settingsProvider.get().setSuggestionUrl("http://127.0.0.1:1/");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        // The listener is set before setup, so the index change made while the activity is created
        // is recorded; that is the single 0 that opensOneTabOnTheHomepage expects.
        Device.withWindowService(controller.get()).loadListener = indexChanges::add;
        return controller.setup();
    }

    private static WebView shownWebView(MainActivity activity) {
        // Follows the current tab at call time, so after a tab switch the same helper returns the
        // other tab's WebView.
        return activity.currentTab().session.webView;
    }

    private static String lastLoaded(MainActivity activity) {
        return shadowOf(shownWebView(activity)).getLastLoadedUrl();
    }

    private static void finishPage(MainActivity activity, String url) {
        // The client's page-load callbacks fire first and the session then loads url; idling the
        // main looper afterwards runs the work both steps posted before the test asserts.
        shadowOf(shownWebView(activity)).performSuccessfulPageLoadClientCallbacks();
        activity.currentTab().session.loadUrl(url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOneTabOnTheHomepage() {
        MainActivity activity = start(new Intent()).get();

        assertEquals(1, activity.getTabManager().size());
        assertEquals(activity.settings().homepage(), ((TextView) activity.findViewById(R.id.browser_search)).getText().toString());
        // Starting produces exactly one index change, to the first tab.
        assertEquals(List.of(0), indexChanges);
    }

    @Test
    public void typedAddressLoadsAndOtherTextIsSearched() {
        MainActivity activity = start(new Intent()).get();
        SearchView field = activity.findViewById(R.id.browser_search);

        field.setText("example.com");
        field.onEditorAction(EditorInfo.IME_ACTION_GO);
        // A bare host is loaded as an address, gaining the http scheme and a trailing slash.
        assertEquals("http://example.com/", lastLoaded(activity));

        field.setText("red fox");
        field.onEditorAction(EditorInfo.IME_ACTION_GO);
        // Text containing a space is searched: it is appended to searchUrl with the space encoded
        // as %20.
        assertEquals(activity.settings().searchUrl() + "red%20fox", lastLoaded(activity));
    }

    @Test
    public void newTabOpensAndClosingItReturnsToThePreviousOne() {
        MainActivity activity = start(new Intent()).get();
        WebView first = shownWebView(activity);

        activity.findViewById(R.id.browser_new_tab).performClick();
        assertEquals(2, activity.getTabManager().size());
        // The new tab becomes current at index 1, and the tab counter shows the count, 2.
        assertEquals(1, activity.getTabManager().currentIndex);
        assertEquals("2", ((TextView) activity.findViewById(R.id.browser_tabs)).getText().toString());

        ListView tabs = activity.findViewById(R.id.browser_tab_list);
        // The row view for index 1 is built fresh, with no view to reuse, and its close button is
        // clicked; closing the current tab makes index 0 current again, so the recorded sequence
        // is 0, 1, 0.
        tabs.getAdapter().getView(1, null, tabs).findViewById(R.id.browser_tab_close).performClick();
        assertEquals(1, activity.getTabManager().size());
        assertEquals(first, shownWebView(activity));
        assertEquals("1", ((TextView) activity.findViewById(R.id.browser_tabs)).getText().toString());
        assertEquals(List.of(0, 1, 0), indexChanges);
    }

    @Test
    public void backGoesBackInHistoryBeforeLeaving() {
        MainActivity activity = start(new Intent()).get();
        shadowOf(shownWebView(activity)).pushEntryToHistory("https://example.com/a");
        shadowOf(shownWebView(activity)).pushEntryToHistory("https://example.com/b");

        // With entries a and b, the first back press steps back to a and the activity stays open.
        activity.onBackPressed();
        assertEquals("https://example.com/a", shownWebView(activity).getUrl());
        assertFalse(activity.isFinishing());

        // With nothing left behind a, the second back press finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void viewIntentOpensItsAddressInANewTab() {
        ActivityController<MainActivity> controller = start(new Intent());

        // newIntent reaches the already-running activity; its VIEW address opens a second tab and
        // loads there.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/page")));

        assertEquals(2, controller.get().getTabManager().size());
        assertEquals("https://example.org/page", lastLoaded(controller.get()));
    }

    @Test
    public void finishedPagesGoToHistoryExceptSpecialOnes() {
        MainActivity activity = start(new Intent()).get();

        finishPage(activity, "https://example.com/news");
        String title = activity.currentTab().session.getTitle();
        assertEquals("https://example.com/news", ((TextView) activity.findViewById(R.id.browser_search)).getText().toString());
        // about:blank is finished as well but is not stored, so exactly one history entry is
        // expected.
        finishPage(activity, "about:blank");

        HistoryProvider history = activity.entryRepository();
        // Idling alone does not wait for the history write, so the loader is polled up to 200
        // times 10 ms apart, about two seconds, until it returns something.
        for (int i = 0; i < 200 && history.getLoader().blockingGet().isEmpty(); i++) {
            SystemClock.sleep(10);
        }
        List<HistoryItem> entries = history.getLoader().blockingGet();
        assertEquals(1, entries.size());
        assertEquals("https://example.com/news", entries.get(0).getUrl());
        assertEquals(title, entries.get(0).getTitle());
    }

    @Test
    public void closingTheLastTabExitsTheApp() {
        MainActivity activity = start(new Intent()).get();
        WebView webView = shownWebView(activity);
        ListView tabs = activity.findViewById(R.id.browser_tab_list);
        // The current security manager is kept and put back in finally, so the trap cannot outlive
        // this test.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new ExitTrap());
        try {
            // Closing the only tab, index 0, must end in System.exit, which the trap turns into
            // Exit before the process stops.
            tabs.getAdapter().getView(0, null, tabs).findViewById(R.id.browser_tab_close).performClick();
            fail("the process should have been ended");
        } catch (ExitTrap.Exit expected) {
            // System.exit(0) was reached after the other exit steps.
        } finally {
            System.setSecurityManager(previous);
        }
        // After the exit is caught, the state shows the earlier exit steps ran: no tabs, the
        // WebView destroyed and the activity finishing.
        assertEquals(0, activity.getTabManager().size());
        assertTrue(shadowOf(webView).wasDestroyCalled());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ctrlShiftPOpensTheIncognitoWindowWhichKeepsNoHistory() {
        MainActivity activity = start(new Intent()).get();

        KeyEvent ctrlShiftP = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_P, 0,
                KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON);
        // The key combination is consumed and, instead of acting in this window, starts
        // IncognitoActivity.
        assertTrue(activity.dispatchKeyEvent(ctrlShiftP));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(IncognitoActivity.class.getName(), started.getComponent().getClassName());

        // The incognito window is built from the very intent the main activity started.
        IncognitoActivity incognito = Robolectric.buildActivity(IncognitoActivity.class, started).setup().get();
        WebView webView = incognito.currentTab().session.webView;
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        incognito.currentTab().session.loadUrl("https://example.com/secret");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(incognito.isIncognito());
        assertEquals("https://example.com/secret", shadowOf(webView).getLastLoadedUrl());
        // Although the incognito page was loaded and finished, the main activity's history
        // repository stays empty.
        assertTrue(activity.entryRepository().getLoader().blockingGet().isEmpty());
    }

    @Test
    public void eachWindowFollowsItsOwnCookieSetting() {
        MainActivity activity = start(new Intent()).get();
        activity.settings().setCookiesEnabled(false);
        activity.settings().setIncognitoCookiesEnabled(true);

        // Setting up a window applies its own cookie setting to the process-wide CookieManager, so
        // the window set up last decides: the main one turns cookies off.
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        assertFalse(CookieManager.getInstance().acceptCookie());

        // The incognito window then turns them on again, following setIncognitoCookiesEnabled.
        Robolectric.buildActivity(IncognitoActivity.class, new Intent()).setup();
        assertTrue(CookieManager.getInstance().acceptCookie());
    }

    /** Turns System.exit into an exception the test can catch. */
    private static final class ExitTrap extends SecurityManager {
        /**
         * A dedicated subclass lets the test catch only the exit, not any other SecurityException.
         */
        static final class Exit extends SecurityException {
        }

        /**
         * Allowing every permission keeps the rest of the test running normally, including
         * restoring the previous security manager.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        /**
         * System.exit calls checkExit before halting; throwing here stops the exit and unwinds
         * into the test's catch.
         */
        @Override
        public void checkExit(int status) {
            throw new Exit();
        }
    }
}
