/*
 * Runs the panel action of the tab session held in a shared ObjectRef. The holder is read on each
 * click, so the session can be set or replaced after the listener is built.
 */
package app.browser.menu;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.webview.TabSession;
import support.core.core.StringDecoder;

public final class PanelActionClickListener implements View.OnClickListener {
    public final ObjectRef holder;

    @Override
    public void onClick(final View view) {
        ObjectRef holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(4910436158392617716L));
        TabSession session = (TabSession) holder.element;
        // An empty holder makes the click a no-op rather than an error.
        if (session != null) {
            session.performPanelAction();
        }
    }

    public PanelActionClickListener(final ObjectRef holder) {
        super();
        this.holder = holder;
    }
}
