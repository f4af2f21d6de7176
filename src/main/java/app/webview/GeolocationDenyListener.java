package app.webview;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import F0lTz0M2JzuYv.Sriy8KWUINsrcQRtp.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm;
import JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.WRl4pdzCF3CWyG.w9h17VHIjtEVhWoGKb3;

/**
 * Answers a geolocation prompt with a denial for the captured origin.
 */
public final class GeolocationDenyListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;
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
        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(callbackValue, SeksoqjwjKuXKXE4oVXm.AOLbqTSRPHuAlL(4910333611753458420L));
        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(originValue, SeksoqjwjKuXKXE4oVXm.AOLbqTSRPHuAlL(4910333568803785460L));
        // Passing false denies access. If retain is true, WebView remembers the denial for this
        // origin and won't ask again. If false, the denial covers only this request.
        callbackValue.invoke(originValue, false, retainValue);
    }
}
