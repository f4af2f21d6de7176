/*
 * Takes Boolean network-availability values and applies each one to the session's web view. While
 * the view is null, a value is dropped rather than kept for later.
 */
package app.webview;

import io.reactivex.functions.Consumer;
import android.webkit.WebView;

/**
 * Forwards network availability changes to the session's web view.
 */
public final class NetworkStateConsumer implements Consumer {
    public final TabSession session;

    public NetworkStateConsumer(TabSession session) {
        this.session = session;
    }

    @Override
    public final void accept(Object input) {
        TabSession session = this.session;
        boolean available = (Boolean) input;
        WebView view = session.webView;
        if (view != null) {
            view.setNetworkAvailable(available);
        }
    }
}
