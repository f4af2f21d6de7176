/*
 * Sets cookie acceptance for the incognito browser when run as an Action. It chooses between the
 * regular and the incognito-specific cookie settings of the IncognitoActivity given at
 * construction.
 */
package ads;

import common.reactive.functions.Action;
import support.core.core.StringDecoder;

import lang.runtime.checks.Preconditions;

import storage.util.prefs.core.data.PrefsStore;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import web.browser.network.IncognitoActivity;
import web.browser.network.browser.activity.ThemableBrowserActivity;

public final class IncognitoCookieTask implements Action {
    public final IncognitoActivity activity;

    public IncognitoCookieTask(IncognitoActivity incognitoActivity) {
        this.activity = incognitoActivity;
    }

    @Override
    public final void run() {
        ThemableBrowserActivity themableActivity = this.activity;
        // A null activity fails here, before the cookie manager is touched.
        Preconditions.checkNotNull(themableActivity, StringDecoder.source(4910451427001354996L));
        CookieManager instance = CookieManager.getInstance();
        // On API levels below 21 the legacy sync manager is created with the activity as its
        // context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(themableActivity);
        }
        // The stored flag selects which cookie preference applies here
        if (PrefsStore.getBoolean(themableActivity, PrefKeys.COOKIE_SETTING)) {
            // Flag true: the regular cookie setting decides, and the return skips the incognito
            // one.
            instance.setAcceptCookie(themableActivity.settings().cookiesEnabled());
            return;
        }
        // Flag false: the incognito-specific setting decides instead.
        instance.setAcceptCookie(themableActivity.settings().incognitoCookiesEnabled());
    }
}
