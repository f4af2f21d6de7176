package app.webview;

import android.webkit.WebSettings;

import java.io.File;

import F0lTz0M2JzuYv.Sriy8KWUINsrcQRtp.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm;
import JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.WRl4pdzCF3CWyG.w9h17VHIjtEVhWoGKb3;

/**
 * Points the WebView geolocation database at the directory it receives.
 */
public final class GeolocationDatabaseSetter implements F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.W6SGAj7y17BQUOV.Rq6jYDl3PKZrHbu {
    public final WebSettings settings;

    public GeolocationDatabaseSetter(WebSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void accept(Object value) {
        WebSettings target = settings;
        // The value must be a File. Any other type throws ClassCastException, and null fails on
        // getPath.
        File databaseDir = (File) value;
        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(target, SeksoqjwjKuXKXE4oVXm.AOLbqTSRPHuAlL(4910324519307692788L));
        target.setGeolocationDatabasePath(databaseDir.getPath());
    }
}
