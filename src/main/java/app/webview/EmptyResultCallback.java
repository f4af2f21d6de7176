/*
 * Casts a script result to String and decodes a fixed constant, keeping neither; a non-String
 * value fails the cast.
 */
package app.webview;

import android.webkit.ValueCallback;
import support.core.core.StringDecoder;

public final class EmptyResultCallback implements ValueCallback {
    public static final EmptyResultCallback instance = new EmptyResultCallback();

    @Override
    public final void onReceiveValue(Object e) {
        String value = (String) e;
        StringDecoder.decode(4910258960926886644L);
    }
}
