package common.di.core.util.locator;

import android.content.Context;

import app.di.providers.CacheConstants;
import web.browser.network.BrowserApp;

/** The component lookup under the name the code uses (see {@link BrowserApp#getComponent}). */
public final class ServiceLocator {
    public static CacheConstants lookup(Context context) {
        return BrowserApp.getComponent(context);
    }
}
