/*
 * Forwards a click on the view to the activity it was built with, so that the activity opens its
 * browser menu.
 */
package app.browser.menu;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import support.core.core.StringDecoder;

import web.browser.network.browser.activity.BrowserActivity;

public final class BrowserMenuClickListener implements View.OnClickListener {
    public final BrowserActivity activity;

    @Override
    public void onClick(final View view) {
        BrowserActivity browserActivity = this.activity;
        // A null activity fails here with Kotlin's null-parameter exception before the menu call.
        Intrinsics.checkNotNullParameter(browserActivity, StringDecoder.decode(4910436046723468020L));
        browserActivity.openBrowserMenu();
    }

    public BrowserMenuClickListener(final BrowserActivity activity) {
        super();
        this.activity = activity;
    }
}
