package com.browser.app.di.injector;

import android.content.Context;

import app.di.providers.CacheConstants;
import web.browser.network.BrowserApp;

/** The component lookup under the name the code uses (see {@link BrowserApp#getComponent}). */
public final class FragmentInjector {
    public static CacheConstants getInjector(Context context) {
        return BrowserApp.getComponent(context);
    }
}
