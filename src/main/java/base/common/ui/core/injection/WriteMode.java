package base.common.ui.core.injection;

import android.content.Context;

import app.di.providers.CacheConstants;
import web.browser.network.BrowserApp;

/** The component lookup under the name the code uses (see {@link BrowserApp#getComponent}). */
public final class WriteMode {
    public static CacheConstants getComponent(Context context) {
        return BrowserApp.getComponent(context);
    }
}
