/*
 * Starts a full MainActivity under Robolectric and drives the callbacks wired to the current tab's
 * WebView: script results, scale changes, connectivity broadcasts, permission requests and page
 * icons. The shadow WebView records the last evaluated JavaScript and its callback, so a test can
 * answer a script by calling that callback. Delayed work only runs when the main looper is idled,
 * which the idle helper does with a time step.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.xxnxx.simontok.browser.sarjan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.nativead.AdConfig;
import app.keyboard.ToolbarColorAnimation;
import app.script.ScriptSource;
import app.settings.AppSettings;
import support.core.core.StringDecoder;
import web.browser.network.Device;
import web.browser.network.MainActivity;
import web.browser.network.view.SmartScrambleChromeClient;

@RunWith(RobolectricTestRunner.class)
public class WebViewCallbacksTest {
    private static MainActivity start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent());
        // Device.withWindowService runs on the built activity before setup drives it through
        // create, start and resume.
        Device.withWindowService(controller.get());
        return controller.setup().get();
    }

    private static void idle(long millis) {
        // idleFor advances the paused main looper's clock and runs every task due by then,
        // including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String quoted(String value) {
        // WebView hands script results back as JSON, so a string result arrives wrapped in double
        // quotes.
        return "\"" + value + "\"";
    }

    @Test
    public void injectedScriptsKeepTheirResultsAsSettingsAndFinishThePage() {
        MainActivity activity = start();
        WebView page = activity.currentTab().session.webView;
        BrowserController client = (BrowserController) shadowOf(page).getWebViewClient();
        AppSettings settings = activity.settings();

        // A result other than the expected marker leads to no further script.
        new ScriptInjectionCallback(page, client).onReceiveValue(quoted("other"));
        assertNull(shadowOf(page).getLastEvaluatedJavascript());

        // Progress is set partway so that finishing the page can be seen later, when the progress
        // bar is hidden.
        activity.updateProgress(40);
        // The expected marker makes the callback evaluate a follow-up script on the page.
        new ScriptInjectionCallback(page, client).onReceiveValue(quoted(StringDecoder.decode(4910254751858936564L)));
        assertEquals(StringDecoder.decode(4910253244325415668L), shadowOf(page).getLastEvaluatedJavascript());
        // Answering the follow-up script, and calling each of the other callbacks, supplies the
        // values that the settings checks below read back.
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue(quoted("#336699"));
        new ScriptResultHandlerA(client, page).onReceiveValue(quoted("serif"));
        new EvalJsCallback(client, page).onReceiveValue(quoted("kept"));
        new SaveStringCallback(client).onReceiveValue(quoted("saved"));

        assertEquals("#336699", settings.getPageAccent());
        assertEquals("serif", settings.getPageFontFamily());
        assertEquals("kept", settings.getPageScriptValue());
        // SaveStringCallback keeps the value with its quotes, unlike the three settings above,
        // which store the unquoted text.
        assertEquals(quoted("saved"), activity.getSharedPreferences(AdConfig.lastError, Context.MODE_PRIVATE)
                .getString(StringDecoder.decode(4910258990991657716L), null));
        idle(100);
        // After 100 ms the progress bar is invisible, which shows the injection chain finished the
        // page.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.browser_progress).getVisibility());
    }

    @Test
    public void zoomReflowsTheTextOnceItSettles() {
        MainActivity activity = start();
        WebView page = activity.currentTab().session.webView;
        BrowserController client = (BrowserController) shadowOf(page).getWebViewClient();

        // Two scale changes arrive before the looper runs, and after 100 ms the last evaluated
        // script is the reflow script carrying 1.5.
        client.onScaleChanged(page, 2F, 3F);
        client.onScaleChanged(page, 3F, 3.5F);
        idle(100);
        assertEquals(new ScriptSource().getPrefix() + 1.5F + StringDecoder.decode(4910252333792348916L),
                shadowOf(page).getLastEvaluatedJavascript());
        // reflowPending stays set until the reflow script's callback fires, and a null result
        // clears it.
        assertTrue(client.reflowPending);
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue(null);
        assertFalse(client.reflowPending);

        client.onScaleChanged(page, 3F, 3.05F);
        // A change from 3 to 3.05 does not start another reflow.
        assertFalse(client.reflowPending);
    }

    @Test
    public void pagesAreToldWhenTheDeviceGoesOffLine() {
        MainActivity activity = start();
        List<Boolean> told = new ArrayList<>();
        // The session's WebView is replaced with one that records every setNetworkAvailable call.
        activity.currentTab().session.webView = new WebView(activity) {
            @Override
            public void setNetworkAvailable(boolean available) {
                told.add(available);
            }
        };
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);

        // With no active network the broadcast reports false, and after a connected Wi-Fi network
        // it reports true.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling lets the broadcast reach the activity's receiver before the network state changes
        // again.
        idle(0);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(0);

        assertEquals(List.of(false, true), told);
    }

    @Test
    public void aPageAsksBeforeUsingTheCamera() {
        MainActivity activity = start();
        WebView page = activity.currentTab().session.webView;
        List<String> answers = new ArrayList<>();
        // A stub request from one origin asking for video capture, which records a grant with its
        // first resource, or a denial.
        PermissionRequest request = new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse("https://example.com/");
            }

            @Override
            public String[] getResources() {
                return new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE};
            }

            @Override
            public void grant(String[] resources) {
                answers.add("granted " + resources[0]);
            }

            @Override
            public void deny() {
                answers.add("denied");
            }
        };

        ((SmartScrambleChromeClient) shadowOf(page).getWebChromeClient()).onPermissionRequest(request);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Button allow = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // The positive button shows the a6 string, and clicking it grants the requested resource.
        assertEquals(activity.getString(R.string.a6), allow.getText().toString());
        allow.performClick();
        ((SmartScrambleChromeClient) shadowOf(page).getWebChromeClient()).onPermissionRequest(request);
        ((AlertDialog) ShadowDialog.getLatestDialog()).cancel();
        idle(0);

        assertEquals(List.of("granted " + PermissionRequest.RESOURCE_VIDEO_CAPTURE, "denied"), answers);
    }

    @Test
    public void thePageIconTintsTheToolbar() {
        MainActivity activity = start();
        Bitmap icon = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        // Fills the whole icon with one solid colour.
        icon.eraseColor(Color.rgb(200, 30, 30));
        View toolbar = activity.findViewById(web.browser.network.R.id.toolbar_layout);

        activity.currentTab().session.onIcon(icon);
        // The icon starts a ToolbarColorAnimation on the toolbar.
        assertTrue(toolbar.getAnimation() instanceof ToolbarColorAnimation);
        idle(300);
        // After 300 ms the window's decor view background is the activity's defaultBackground
        // object itself.
        assertSame(activity.defaultBackground, activity.getWindow().getDecorView().getBackground());
    }
}
