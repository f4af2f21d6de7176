/*
 * RxJava mapping function that casts its input to a Pair, uses only the first element, as a File,
 * and passes it with a new StringBuilder to TextHelper.
 */
package app.pages.store;

import io.reactivex.functions.Function;
import kotlin.Pair;
import app.log.text.TextHelper;

import java.io.File;

public final class FileContentReader implements Function {
    public static final FileContentReader INSTANCE = new FileContentReader();

    @Override
    public final Object apply(Object param) {
        Pair pair = (Pair) param;
        File file = (File) pair.getFirst();
        return TextHelper.appendLongAndFile(4910462593916324596L, new StringBuilder(), file);
    }
}
