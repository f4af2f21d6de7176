/*
 * Pairs a text with a fixed file in the application's files directory, yielding the (file, text)
 * pair that FileWriteConsumer unpacks and writes.
 */
package app.file;

import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * Pairs the given text with its target file in the app's files directory.
 */
public final class FileEntryFactory implements io.reactivex.functions.Function {

    public final AppStrings context;

    public FileEntryFactory(AppStrings context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object input) {
        String text = (String) input;

        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(4910453832183040756L));
        Intrinsics.checkNotNullParameter(text, StringDecoder.decode(4910453802118269684L));

        // The file name comes from a constant, so every call names the same file and only the text
        // differs.
        return new kotlin.Pair<>(
            new File(context.application.getFilesDir(), StringDecoder.decode(4910454150010620660L)),
            text);
    }
}
