/*
 * Turns a click into a request for the current page and hands it to the activity's promise along
 * with the payload's target. The URL and the tab session come from shared ObjectRef holders, so
 * the listener reads whatever they contain at click time, not at construction. Both holders must
 * be filled by then, and so must the payload's target and the activity's promise, or the click
 * throws.
 */
package app.browser.menu;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.browser.core.action.Promise;
import app.browser.core.data.model.Request;
import app.browser.core.data.model.mode.Mode;
import app.webview.TabSession;
import app.browser.core.target.Target;
import support.core.core.StringDecoder;

import web.browser.network.browser.activity.BrowserActivity;

public final class ItemActionClickListener implements View.OnClickListener {
    public final ObjectRef urlHolder;
    public final ObjectRef sessionHolder;
    public final BrowserActivity activity;
    public final Payload payload;

    @Override
    public void onClick(View view) {
        ObjectRef urlHolder = this.urlHolder;
        ObjectRef sessionHolder = this.sessionHolder;
        BrowserActivity browserActivity = this.activity;
        Payload payload = this.payload;
        Intrinsics.checkNotNullParameter(urlHolder, StringDecoder.decode(4910435698831117044L));
        Intrinsics.checkNotNullParameter(sessionHolder, StringDecoder.decode(4910435647291509492L));
        Intrinsics.checkNotNullParameter(browserActivity, StringDecoder.decode(4910435591456934644L));
        Intrinsics.checkNotNullParameter(payload, StringDecoder.decode(4910435548507261684L));
        Object element = urlHolder.element;
        Intrinsics.checkNotNull(element);
        String currentUrl = (String) element;
        element = sessionHolder.element;
        Intrinsics.checkNotNull(element);
        String pageTitle = ((TabSession) element).getTitle();
        // The request pairs the held URL with the session's current title. The 0 and Mode.DEFAULT
        // arguments are passed unchanged.
        Request request = new Request(currentUrl, pageTitle, 0, Mode.DEFAULT);
        Promise promise = browserActivity.promise;
        if (promise == null) {
            // The activity's promise has not been set up yet.
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(4910540865400326900L));
            // This line is never reached, because the call above always throws. The throw only
            // marks the end of the branch for the compiler.
            throw null;
        }

        Target target = payload.target;
        // A null target throws here, so promise.handle never sees one.
        Intrinsics.checkNotNull(target);
        promise.handle(browserActivity, target, request);
    }

    public ItemActionClickListener(final ObjectRef urlHolder, final ObjectRef sessionHolder, final BrowserActivity browserActivity, final Payload payload) {
        super();
        this.urlHolder = urlHolder;
        this.sessionHolder = sessionHolder;
        this.activity = browserActivity;
        this.payload = payload;
    }
}
