package app.webview;

import android.graphics.Bitmap;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.xxnxx.simontok.browser.sarjan.R;

/**
 * Reports a tab's progress, title and icon to its controller, and a page's own window close.
 * A page's wish to know the location is put to the user, whose answer is kept for that origin.
 */
public class TabChromeClient extends WebChromeClient {
    public final TabSession session;

    public TabChromeClient(TabSession session) {
        this.session = session;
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
}
