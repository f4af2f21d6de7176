package util.extensions;

import android.net.Uri;
import app.uri.ValidUri;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import org.jsoup.nodes.Document;

/** Kotlin's flatten and collectionSizeOrDefault, the URI check and the fill-then-write-out page helper, under another name. */
public final class PrefsStore {
    private PrefsStore() {
    }

    public static List toArrayList(List lists) {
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
