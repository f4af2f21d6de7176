package util.extensions;

import android.net.Uri;
import java.io.Closeable;
import kotlin.io.CloseableKt;
import app.uri.ValidUri;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import org.jsoup.nodes.Document;

/**
 * Kotlin's closeFinally, flatten and collectionSizeOrDefault, the URI check and the fill-then-write-out page
 * helper, under the names the code uses.
 */
public final class PrefsStore {
    private PrefsStore() {
    }

    public static void closeResource(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void close(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static List flatten(List lists) {
        return CollectionsKt.flatten((Iterable<? extends Iterable<?>>) lists);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static ValidUri toValidUri(Uri uri) {
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return null;
        }
        return new ValidUri(scheme, host);
    }

    public static String renderHtml(Document document, Function1<? super Document, Unit> filler) {
        filler.invoke(document);
        return document.outerHtml();
    }
}
