/*
 * Pairs each incoming String with a File in the application's files directory, named by
 * StringDecoder, giving the File-first Pair shape that FileContentReader and PageWriter read.
 */
package app.pages.store;

import io.reactivex.functions.Function;
import support.core.core.StringDecoder;
import kotlin.Pair;

import java.io.File;

public final class FileStoreMapper implements Function {
    public final AppContext store;

    public FileStoreMapper(AppContext store) {
        this.store = store;
    }

    @Override
    public final Object apply(Object param) {
        AppContext context = this.store;
        String text = (String) param;
        // Only the text changes between calls; the File is rebuilt each time from the same
        // directory and decoded name.
        return new Pair<>(new File(context.application.getFilesDir(), StringDecoder.decode(4910464006960564980L)), text);
    }
}
