/*
 * Answers a pending WebView geolocation request from a dialog button by refusing the captured
 * origin and passing through whether that refusal should be kept.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class GeolocationDenyListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;
    /**
     * Becomes the third argument of invoke, which tells the WebView whether to remember this
     * decision for the origin.
     */
    public final boolean retain;

    public GeolocationDenyListener(GeolocationPermissions.Callback callback, String origin, boolean retain) {
        this.callback = callback;
        this.origin = origin;
        this.retain = retain;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        GeolocationPermissions.Callback callbackValue = callback;
        String originValue = origin;
        boolean retainValue = retain;
        Intrinsics.checkNotNullParameter(callbackValue, StringDecoder.decode(4910333611753458420L));
        Intrinsics.checkNotNullParameter(originValue, StringDecoder.decode(4910333568803785460L));
        // The allow argument is fixed to false, so this listener can only deny; the dialog and
        // button index are ignored.
        callbackValue.invoke(originValue, false, retainValue);
    }
}
