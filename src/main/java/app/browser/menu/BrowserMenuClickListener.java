package app.browser.menu;

import JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.WRl4pdzCF3CWyG.w9h17VHIjtEVhWoGKb3;

import android.view.View;

import support.core.core.StringDecoder;

import web.browser.network.browser.activity.BrowserActivity;

public final class BrowserMenuClickListener implements View.OnClickListener {
    public final BrowserActivity activity;

    @Override
    public void onClick(final View view) {
        BrowserActivity browserActivity = this.activity;
        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(browserActivity, StringDecoder.decode(4910436046723468020L));
        // Every click opens the menu again. The listener keeps no state besides the activity.
        browserActivity.openBrowserMenu();
    }

    public BrowserMenuClickListener(final BrowserActivity activity) {
        super();
        this.activity = activity;
    }
}
