package bZu4Agu7VUOiBe.Sriy8KWUINsrcQRtp.cAHZOwYvjiwXirkfT.cAHZOwYvjiwXirkfT.SeksoqjwjKuXKXE4oVXm;

import java.io.Closeable;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

/** Dagger's builder check and Kotlin's closeFinally and toMutableList under their scrambled names. */
public final class DUDbd001rrvgX0liQ {
    public static <T> void mouFJYRLXN2f7Jb7Cl(T requirement, Class<T> type) {
        if (requirement == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static void rbVFHv6OeUGKu(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static <T> List<T> EesEzBUtk7R8HflNfO(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
