/*
 * Applies each File emitted by an RxJava stream as the geolocation database path of the captured
 * WebSettings.
 */
package app.webview;

import android.webkit.WebSettings;

import java.io.File;

import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class GeolocationDatabaseSetter implements io.reactivex.functions.Consumer {
    public final WebSettings settings;

    public GeolocationDatabaseSetter(WebSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void accept(Object value) {
        WebSettings target = settings;
        // Each emitted value must be a File, or this cast throws before the settings change.
        File databaseDir = (File) value;
        Intrinsics.checkNotNullParameter(target, StringDecoder.decode(4910324519307692788L));
        // Only the path string reaches the settings, so later changes to the File object have no
        // effect.
        target.setGeolocationDatabasePath(databaseDir.getPath());
    }
}
