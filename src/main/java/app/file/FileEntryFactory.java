package app.file;

import support.core.core.StringDecoder;
import JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.WRl4pdzCF3CWyG.w9h17VHIjtEVhWoGKb3;

import java.io.File;

/**
 * Pairs the given text with its target file in the app's files directory.
 */
public final class FileEntryFactory implements F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.W6SGAj7y17BQUOV.K5dT0Jv7eDSIA {

    public final AppStrings context;

    public FileEntryFactory(AppStrings context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object input) {
        String text = (String) input;

        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(context, StringDecoder.decode(4910453832183040756L));
        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(text, StringDecoder.decode(4910453802118269684L));

        // The file name is fixed, so every call targets the same file.
        return new JhtwjEqhQuhuC2SMT.KAzzVL9LGMoPHiNxaykc<>(
            new File(context.application.getFilesDir(), StringDecoder.decode(4910454150010620660L)),
            text);
    }
}
