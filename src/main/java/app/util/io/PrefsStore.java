package app.util.io;

import java.io.Closeable;
import java.io.IOException;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import org.jsoup.nodes.Document;

/** Kotlin's closeFinally and the fill-then-write-out page helper, under another name. */
public final class PrefsStore {
    private PrefsStore() {
    }

    public static void closeResource(Closeable closeable, Throwable cause) throws IOException {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static String parseDocument(Document document, Function1<? super Document, Unit> filler) {
        filler.invoke(document);
        return document.outerHtml();
    }
}
