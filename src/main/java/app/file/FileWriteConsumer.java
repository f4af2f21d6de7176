package app.file;

import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import ads.Palette;

/**
 * Writes the text of a (file, text) pair to the file, replacing its content.
 * The settings decide whether a suffix is added to the text.
 */
public final class FileWriteConsumer implements io.reactivex.functions.Consumer {

    public final AppStrings context;

    public FileWriteConsumer(AppStrings context) {
        this.context = context;
    }

    @Override
    public final void accept(Object input) throws IOException {
        AppStrings context = this.context;
        kotlin.Pair entry = (kotlin.Pair) input;

        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(4910453767758531316L));

        File target = (File) entry.getFirst();
        String body = (String) entry.getSecond();
        // Passing false truncates the file, so each write replaces earlier content instead of
        // appending.
        FileWriter stream = new FileWriter(target, false);
        try {
            // Only a set preference with a DARK or BLACK palette changes the text.
            // With settings disabled, or any other palette, the body is written unchanged.
            if (context.settings.isThemedPages()
                    && context.settings.getPalette() == Palette.LIGHT) {
                stream.write(body);
            } else if (context.settings.isThemedPages()
                    && context.settings.getPalette() == Palette.DARK) {
                stream.write(body + StringDecoder.decode(4910453737693760244L));
            } else if (context.settings.isThemedPages()
                    && context.settings.getPalette() == Palette.BLACK) {
                stream.write(body + StringDecoder.decode(4910453501470558964L));
            } else {
                stream.write(body);
            }
        } catch (Throwable thrown) {
            try {
                throw thrown;
            } finally {
                kotlin.io.CloseableKt.closeFinally(stream,
                        thrown);
            }
        }
        // This is reached only when the write did not throw, so no throwable is passed.
        kotlin.io.CloseableKt.closeFinally(stream,
                (Throwable) null);
    }
}
