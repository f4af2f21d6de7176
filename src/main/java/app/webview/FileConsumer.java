/*
 * A single shared Consumer that casts each value to File and does nothing more.
 */
package app.webview;

import StringDecryptor.core.functions.Consumer;
import java.io.File;

public final class FileConsumer implements Consumer {
    public static final FileConsumer instance = new FileConsumer();

    @Override
    public final void accept(Object e) {
        File file = (File) e;
    }
}
