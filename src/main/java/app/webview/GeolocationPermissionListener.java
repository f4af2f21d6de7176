/*
 * Grants a WebView geolocation request for one origin when its dialog button is clicked. The
 * retain flag decides whether the grant is remembered.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;
import lang.runtime.checks.Preconditions;
import support.core.core.StringDecoder;

public final class GeolocationPermissionListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;
    public final boolean retain;

    public GeolocationPermissionListener(GeolocationPermissions.Callback callback, String origin, boolean retain) {
        this.callback = callback;
        this.origin = origin;
        this.retain = retain;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Preconditions.checkNotNull(callback, StringDecoder.decode(4910333689062869748L));
        Preconditions.checkNotNull(origin, StringDecoder.decode(4910333646113196788L));
        // The button index is never read, so any button wired to this listener grants access.
        callback.invoke(origin, true, retain);
    }
}
