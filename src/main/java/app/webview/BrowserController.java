/*
 * A WebViewClient for one tab session. Page starts, finishes and history updates go to the
 * session's controller, and pendingUrl keeps one address from being reported twice. Main-frame
 * links whose scheme the tab does not load become intents for other apps. Certificate errors check
 * UrlTracker's kept choice before asking the user. The sign-in and resubmission dialogs pass the
 * answers to listener objects, and a zoom change posts one delayed ZoomScriptRunnable.
 */
package app.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.text.InputType;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.Map;

import androidx.appcompat.app.AlertDialog;

import com.xxnxx.simontok.browser.sarjan.R;

import app.browser.core.network.UrlTracker;
import app.browser.core.parser.ParserFactory;
import app.di.providers.AppConfig;
import app.script.ScriptSource;
import app.settings.AppSettings;
import common.inject.internal.core.component.FragmentInjector;

/**
 * Reports a tab's page loads to its controller. Web addresses stay in the tab; other schemes
 * (mail, phone, store links) go to the app that handles them. Certificate errors, sign-in
 * requests and form resubmissions are put to the user. A zoom change reflows the page's text to
 * the new width.
 */
public class BrowserController extends WebViewClient {
    public final TabSession session;
    public final UrlTracker networkTracker;
    public final Context context;
    public final HeaderLoader headerLoader = new HeaderLoader();
    public ParserFactory parserFactory = new ParserFactory();
    public ScriptSource scriptSource = new ScriptSource();
    public PageCallback pageCallback;
    public boolean clearing;
    /**
     * True while a ZoomScriptRunnable is posted; it is set from the result of postDelayed.
     */
    public boolean reflowPending;
    /**
     * Zero until the first zoom callback, then the scale the page had before its first change.
     */
    public float initialScale;
    /**
     * The scale each zoom change is measured against; this class sets it only on the first
     * callback.
     */
    public float currentScale;

    public BrowserController(TabSession session, UrlTracker networkTracker) {
        this.session = session;
        this.networkTracker = networkTracker;
        this.context = session.context;
        // The session receives the injection-finished callback unless another PageCallback is
        // assigned.
        this.pageCallback = session;
    }

    public AppSettings getSettings() {
        // Reads the settings from the injected component on each call; the cast throws if the
        // context's component is not an AppConfig.
        return ((AppConfig) FragmentInjector.getComponent(context)).settingsProvider.get();
    }

    /**
     * Reflows the text once the zoom has settled, when it changed by more than 2.5% since the last
     * reflow; one reflow runs at a time.
     */
    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        // On the first callback, both scales start from the scale the page had before it.
        if (initialScale == 0F) {
            initialScale = oldScale;
            currentScale = oldScale;
        }
        // Hidden views are skipped. Example: from 1.0 to 1.03 gives |100 - 103| = 3, above 2.5, so
        // a reflow is posted; to 1.02 gives 2, so nothing happens.
        if (view.isShown() && !reflowPending && Math.abs(100F - 100F / currentScale * newScale) > 2.5F) {
            // postDelayed returns false if the runnable could not be queued, which leaves
            // reflowPending false so a later change can try again.
            reflowPending = view.postDelayed(new ZoomScriptRunnable(this, newScale, view), 100L);
        }
    }

    public UrlTracker getNetworkTracker() {
        return networkTracker;
    }

    /**
     * A kept choice for the page answers at once; otherwise the user decides, and may ask for the
     * choice to be kept.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        UrlTracker.Kind kept = networkTracker.get(view.getUrl());
        // A kept choice answers the handler at once, without a dialog.
        if (kept == UrlTracker.Kind.DEFAULT) {
            handler.proceed();
            return;
        }
        if (kept == UrlTracker.Kind.ALTERNATE) {
            handler.cancel();
            return;
        }
        Context context = view.getContext();
        CheckBox remember = new CheckBox(context);
        remember.setId(R.id.browser_ssl_remember);
        remember.setText(R.string.browser_ssl_remember);
        // Both button listeners receive the checkbox, this controller, the view and the handler. A
        // dismissal reaches only SslCancelListener, which holds just the handler.
        new AlertDialog.Builder(context)
                .setTitle(R.string.browser_ssl_title)
                .setMessage(R.string.browser_ssl_message)
                .setView(remember)
                .setPositiveButton(R.string.browser_ssl_proceed, new SslProceedListener(remember, this, view, handler))
                .setNegativeButton(R.string.browser_ssl_back, new SslWarningCancelListener(remember, this, view, handler))
                .setOnCancelListener(new SslCancelListener(handler))
                .show();
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        Context context = view.getContext();
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText user = new EditText(context);
        user.setId(R.id.browser_auth_user);
        user.setHint(R.string.browser_auth_user);
        EditText password = new EditText(context);
        password.setId(R.id.browser_auth_password);
        password.setHint(R.string.browser_auth_password);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        form.addView(user);
        form.addView(password);
        // Because the dialog cannot be cancelled, the back key and outside touches do not dismiss
        // it; the user must press one of the two buttons.
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.browser_auth_title, host))
                .setView(form)
                .setPositiveButton(R.string.browser_auth_sign_in, new HttpAuthDialogListener(user, password, handler, this))
                .setNegativeButton(android.R.string.cancel, new HttpAuthCancelListener(handler))
                .setCancelable(false)
                .show();
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        // The resend and don't-resend messages each go to their own button listener; the dialog
        // cannot be cancelled, so the user must choose one.
        new AlertDialog.Builder(view.getContext())
                .setTitle(R.string.browser_resend_title)
                .setMessage(R.string.browser_resend_message)
                .setPositiveButton(R.string.browser_resend_yes, new MessageClickListenerA(resend))
                .setNegativeButton(R.string.browser_resend_no, new MessageClickListenerB(dontResend))
                .setCancelable(false)
                .show();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (url != null) {
            // The address is recorded before the controller is notified, so doUpdateVisitedHistory
            // can tell that this load was already reported.
            session.pendingUrl = url;
            session.controller.onUrlChanged(session, url, true);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (url != null) {
            // The title is taken from the session when loading finishes.
            session.controller.onPageFinished(session, session.getTitle(), url);
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // Reports only addresses that reach history without a matching onPageStarted; reloads and
        // the address last reported are skipped.
        if (url != null && !isReload && !url.equals(session.pendingUrl)) {
            session.pendingUrl = url;
            session.controller.onUrlChanged(session, url, true);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Subframe navigations always load in the WebView. Returning true stops the WebView from
        // loading the main-frame address itself.
        return request.isForMainFrame() && openOutside(view, request.getUrl());
    }

    private boolean openOutside(WebView view, Uri uri) {
        String scheme = uri.getScheme();
        // A missing scheme or any listed scheme stays in the tab.
        if (scheme == null || scheme.equals("http") || scheme.equals("https")
                || scheme.equals("about") || scheme.equals("file") || scheme.equals("data")
                || scheme.equals("javascript")) {
            return false;
        }
        try {
            // An intent: URI is parsed into the Intent it describes; any other scheme, for example
            // mailto:, becomes ACTION_VIEW on the URI.
            Intent intent = scheme.equals("intent")
                    ? Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, uri);
            // Only activities that declare the BROWSABLE category can receive the intent, and any
            // component or selector named inside an intent: URI is dropped.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException | java.net.URISyntaxException e) {
            // If no app handles the link, or the intent: URI is malformed, the navigation is still
            // consumed, so the tab stays on its current page.
            return true;
        }
        return true;
    }

    /**
     * Told when the scripts run into a page have finished.
     */
    public interface PageCallback {
        void onInjectionFinished();
    }

    /**
     * Loads the page a view shows again with the given request headers.
     */
    public static final class HeaderLoader {
        public void load(WebView view, Map<String, String> headers) {
            // Reloads the current address through loadUrl, because that call accepts extra headers
            // and reload() does not.
            view.loadUrl(view.getUrl(), headers);
        }
    }
}
