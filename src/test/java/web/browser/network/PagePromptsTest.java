/*
 * Each test opens MainActivity, pushes an address into the shown WebView's history so that getUrl
 * returns it, and then calls a callback held by the WebView's shadow as a page would trigger it.
 * The test answers the dialog the callback shows, and the handler or callback stubs record what
 * reached them as strings in answers, which the test compares.
 */
package web.browser.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.xxnxx.simontok.browser.sarjan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The questions a page puts to the user through the shown tab's WebView. */
@RunWith(RobolectricTestRunner.class)
public class PagePromptsTest {
    /**
     * A fresh list for each test, kept in call order, so one expected list checks both the answers
     * and how many arrived.
     */
    private final List<String> answers = new ArrayList<>();

    private WebView openPage(String url) {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent());
        // The window service is hooked before setup, as in MainActivityTest, but no tab listener
        // is set.
        MainActivity activity = Device.withWindowService(controller.get());
        controller.setup();
        WebView webView = activity.currentTab().session.webView;
        // The pushed entry makes getUrl return url, which the certificate error below reports as
        // its address.
        shadowOf(webView).pushEntryToHistory(url);
        return webView;
    }

    private static AlertDialog shownDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs the work the button click posted, so the handler's answer is recorded before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void certificateErrorAsksAndKeepsTheChoiceWhenAskedTo() {
        WebView webView = openPage("https://self-signed.example/");
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.add("proceed");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        };
        // An untrusted certificate for the page's own address, raised twice with the same handler.
        SslError error = new SslError(SslError.SSL_UNTRUSTED,
                new SslCertificate("self-signed.example", "nobody", "", ""), webView.getUrl());

        shadowOf(webView).getWebViewClient().onReceivedSslError(webView, handler, error);
        AlertDialog dialog = shownDialog();
        ((CheckBox) dialog.findViewById(R.id.browser_ssl_remember)).setChecked(true);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        shadowOf(webView).getWebViewClient().onReceivedSslError(webView, handler, error);

        assertEquals(List.of("proceed", "proceed"), answers);
        assertSame(dialog, shownDialog());
    }

    @Test
    public void signInRequestPassesTheTrimmedNameAndPassword() {
        WebView webView = openPage("https://intranet.example/");
        HttpAuthHandler handler = new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) {
                answers.add(username + ":" + password);
            }
        };

        shadowOf(webView).getWebViewClient().onReceivedHttpAuthRequest(webView, handler, "intranet.example", "staff");
        AlertDialog dialog = shownDialog();
        ((EditText) dialog.findViewById(R.id.browser_auth_user)).setText(" bob ");
        ((EditText) dialog.findViewById(R.id.browser_auth_password)).setText("secret");
        click(dialog, DialogInterface.BUTTON_POSITIVE);

        assertEquals(List.of("bob:secret"), answers);
    }

    @Test
    public void locationRequestIsAnsweredAndKept() {
        WebView webView = openPage("https://maps.example/");

        // The callback records origin, allow and retain; denying with the negative button yields
        // false for allow while the choice is kept, so retain is true.
        shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://maps.example",
                (origin, allow, retain) -> answers.add(origin + " " + allow + " " + retain));
        click(shownDialog(), DialogInterface.BUTTON_NEGATIVE);

        assertEquals(List.of("https://maps.example false true"), answers);
    }

    @Test
    public void formResubmissionSendsTheChosenAnswer() {
        WebView webView = openPage("https://shop.example/order");
        // Messages with what 1 are recorded as resend and any other value as keep; the dontResend
        // message carries 0 and the resend message 1.
        Handler handler = new Handler(Looper.getMainLooper(), message -> answers.add(message.what == 1 ? "resend" : "keep"));

        shadowOf(webView).getWebViewClient().onFormResubmission(webView, Message.obtain(handler, 0), Message.obtain(handler, 1));
        click(shownDialog(), DialogInterface.BUTTON_POSITIVE);
        // The extra idle makes sure the message the dialog sent is handled before the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("resend"), answers);
    }
}
