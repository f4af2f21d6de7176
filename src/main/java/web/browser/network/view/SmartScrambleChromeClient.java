/*
 * Connects one tab's WebView to its TabSession. Progress and window close go to the session's
 * controller together with the session, while title and icon go to the session itself. The
 * location prompt answers the WebView through listeners wrapped around its callback. Camera and
 * microphone requests go to StringJoinTask, which gets the requested resources, this client, the
 * origin and a PermissionAnswer that settles the request.
 */
package web.browser.network.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.xxnxx.simontok.browser.sarjan.R;

import app.browser.core.service.ServiceStarter;
import app.webview.GeolocationDenyListener;
import app.webview.GeolocationPermissionListener;
import app.webview.StringJoinTask;
import app.webview.TabSession;
import kotlin.Unit;

/**
 * Reports a tab's progress, title and icon to its controller, and a page's own window close.
 * A page's wish to know the location, or to use the camera or microphone, is put to the user.
 */
public class SmartScrambleChromeClient extends WebChromeClient {
    public static int code;

    public final TabSession session;
    public final Activity activity;
    public final ServiceStarter serviceStarter;

    public SmartScrambleChromeClient(TabSession session) {
        this.session = session;
        // activity stays null when the session's context is not an Activity.
        this.activity = session.context instanceof Activity ? (Activity) session.context : null;
        this.serviceStarter = new ServiceStarter(session.context);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        session.controller.onProgressChanged(session, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        session.onTitle(title);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        session.onIcon(icon);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        new AlertDialog.Builder(session.context)
                .setTitle(R.string.browser_location_title)
                .setMessage(session.context.getString(R.string.browser_location_message, origin))
                .setPositiveButton(R.string.browser_location_allow, new GeolocationPermissionListener(callback, origin, true))
                .setNegativeButton(R.string.browser_location_deny, new GeolocationDenyListener(callback, origin, true))
                .setCancelable(false)
                .show();
    }

    @Override
    public void onCloseWindow(WebView window) {
        session.controller.onCloseWindow(session);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // getOrigin is a Uri; when it has no host, as with a data: URI, the whole URI string is
        // shown instead.
        String origin = request.getOrigin().getHost() != null ? request.getOrigin().getHost() : request.getOrigin().toString();
        // This needs the session's context to be an Activity, since activity is null otherwise.
        activity.runOnUiThread(new StringJoinTask(request.getResources(), this, origin, new PermissionAnswer(request)));
    }

    /**
     * Grants the page what it asked for on true, and refuses it otherwise.
     */
    static final class PermissionAnswer implements kotlin.jvm.functions.Function1<Boolean, Unit> {
        final PermissionRequest request;

        PermissionAnswer(PermissionRequest request) {
            this.request = request;
        }

        @Override
        public Unit invoke(Boolean granted) {
            if (granted) {
                // Grants every resource the page asked for at once; there is no partial grant.
                request.grant(request.getResources());
            } else {
                request.deny();
            }
            // Kotlin function types called from Java must return Unit explicitly.
            return Unit.INSTANCE;
        }
    }
}
