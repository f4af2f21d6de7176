package app.browser.menu;

import JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.WRl4pdzCF3CWyG.p1Eeo7VLYj5CwHLDo03;
import JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.WRl4pdzCF3CWyG.w9h17VHIjtEVhWoGKb3;

import android.view.View;

import app.webview.TabSession;
import support.core.core.StringDecoder;

public final class PanelActionClickListener implements View.OnClickListener {
    public final p1Eeo7VLYj5CwHLDo03 holder;

    @Override
    public void onClick(final View view) {
        p1Eeo7VLYj5CwHLDo03 holder = this.holder;
        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(holder, StringDecoder.decode(4910436158392617716L));
        // The holder's value may be unset, and then the click does nothing. A value that is not a
        // TabSession fails the cast.
        TabSession session = (TabSession) holder.RxeETLSnxxRKJ;
        if (session != null) {
            session.performPanelAction();
        }
    }

    public PanelActionClickListener(final p1Eeo7VLYj5CwHLDo03 holder) {
        super();
        this.holder = holder;
    }
}
