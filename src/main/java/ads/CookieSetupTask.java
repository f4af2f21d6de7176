/*
 * Applies the browser's cookie preference to the WebView CookieManager when run as a reactive
 * Action. It uses the MainActivity passed at construction for both the context and the settings.
 */
package ads;

import common.reactive.functions.Action;
import support.core.core.StringDecoder;

import lang.runtime.checks.Preconditions;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import web.browser.network.MainActivity;
import web.browser.network.browser.activity.ThemableBrowserActivity;

public final class CookieSetupTask implements Action {
    public final MainActivity activity;

    public CookieSetupTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        ThemableBrowserActivity themableActivity = this.activity;
        // Fails fast on a null activity, before any cookie state is touched.
        Preconditions.checkNotNull(themableActivity, StringDecoder.source(4910447471336475380L));
        CookieManager instance = CookieManager.getInstance();
        // Below API 21 the legacy sync manager is created with this activity as its context before
        // the setting is applied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(themableActivity);
        }
        instance.setAcceptCookie(themableActivity.settings().cookiesEnabled());
    }
}
