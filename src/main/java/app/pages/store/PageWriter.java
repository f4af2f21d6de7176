package app.pages.store;

import ads.Palette;
import io.reactivex.functions.Consumer;
import support.core.core.StringDecoder;
import kotlin.Pair;
import util.extensions.PrefsStore;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class PageWriter implements Consumer {
    public final AppContext store;

    public PageWriter(AppContext store) {
        this.store = store;
    }

    @Override
    public final void accept(Object param) throws IOException {
        AppContext context = this.store;
        Pair pair = (Pair) param;
        File file = (File) pair.getFirst();
        String text = (String) pair.getSecond();
        // Opens in overwrite mode (append is false), so each call replaces the file's whole
        // content.
        FileWriter writer = new FileWriter(file, false);
        Throwable failure = null;
        try {
            // A suffix is added only when themed pages are on and the palette is DARK or
            // BLACK; themed pages off or LIGHT write the text unchanged.
            if ((!context.writeOptions.isThemedPages()) || (context.writeOptions.getPalette() != Palette.LIGHT)) {
                if ((context.writeOptions.isThemedPages()) && (context.writeOptions.getPalette() == Palette.DARK)) {
                    writer.write(text + StringDecoder.decode(4910463603233639156L));
                } else if ((context.writeOptions.isThemedPages()) && (context.writeOptions.getPalette() == Palette.BLACK)) {
                    writer.write(text + StringDecoder.decode(4910463178031876852L));
                } else {
                    writer.write(text);
                }
            } else {
                writer.write(text);
            }
        } catch (Throwable throwable) {
            // Rethrown unchanged; recorded only for the close step.
            failure = throwable;
            throw throwable;
        } finally {
            // Closes the writer, attaching any close error to the original failure
            PrefsStore.closeResource(writer, failure);
        }
    }
}
