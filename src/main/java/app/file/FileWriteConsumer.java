package app.file;

import support.core.core.StringDecoder;
import JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.WRl4pdzCF3CWyG.w9h17VHIjtEVhWoGKb3;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import ads.Palette2;

/**
 * Writes the text of a (file, text) pair to the file, replacing its content.
 * The settings decide whether a suffix is added to the text.
 */
public final class FileWriteConsumer implements F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.W6SGAj7y17BQUOV.Rq6jYDl3PKZrHbu {

    public final AppStrings context;

    public FileWriteConsumer(AppStrings context) {
        this.context = context;
    }

    @Override
    public final void accept(Object x1) throws IOException {
        AppStrings context = this.context;
        JhtwjEqhQuhuC2SMT.KAzzVL9LGMoPHiNxaykc entry = (JhtwjEqhQuhuC2SMT.KAzzVL9LGMoPHiNxaykc) x1;

        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(context, StringDecoder.decode(4910453767758531316L));

        File target = (File) entry.RxeETLSnxxRKJ;
        String body = (String) entry.g1YqFIrBahMrt6UR;
        // Passing false truncates the file, so each write replaces earlier content instead of
        // appending.
        FileWriter stream = new FileWriter(target, false);
        try {
            // Only a set preference with a DARK or BLACK palette changes the text.
            // With settings disabled, or any other palette, the body is written unchanged.
            if (context.settings.isThemedPages()
                    && context.settings.getPalette() == Palette2.LIGHT) {
                stream.write(body);
            } else if (context.settings.isThemedPages()
                    && context.settings.getPalette() == Palette2.DARK) {
                stream.write(body + StringDecoder.decode(4910453737693760244L));
            } else if (context.settings.isThemedPages()
                    && context.settings.getPalette() == Palette2.BLACK) {
                stream.write(body + StringDecoder.decode(4910453501470558964L));
            } else {
                stream.write(body);
            }
        } catch (Throwable thrown) {
            try {
                throw thrown;
            } finally {
                bZu4Agu7VUOiBe.Sriy8KWUINsrcQRtp.cAHZOwYvjiwXirkfT.cAHZOwYvjiwXirkfT.SeksoqjwjKuXKXE4oVXm.DUDbd001rrvgX0liQ.rbVFHv6OeUGKu(stream,
                        thrown);
            }
        }
        // This is reached only when the write did not throw, so no throwable is passed.
        bZu4Agu7VUOiBe.Sriy8KWUINsrcQRtp.cAHZOwYvjiwXirkfT.cAHZOwYvjiwXirkfT.SeksoqjwjKuXKXE4oVXm.DUDbd001rrvgX0liQ.rbVFHv6OeUGKu(stream,
                (Throwable) null);
    }
}
