package shared.core.io.resource.util;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin's {@code Closeable.use} ending under the name the code calls: closes, keeping the cause's exception first. */
public final class PrefsStore {

    private PrefsStore() {
    }

    public static void closeResource(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
