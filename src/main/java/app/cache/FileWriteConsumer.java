/*
 * Writes the text of a file-and-text pair to its file, replacing what was there. When themed pages
 * are on and the palette is DARK or BLACK, a palette-specific constant suffix is appended to the
 * text before writing. The writer is closed on both the normal and the failing path through
 * PrefsStore.closeResource.
 */
package app.cache;

import base.ListPair;
import lang.runtime.checks.Preconditions;

import util.extensions.PrefsStore;

import core.functions.Consumer;
import support.core.core.StringDecoder;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import ads.Palette;

public final class FileWriteConsumer implements Consumer<ListPair<File, String>> {

    public final AppContext context;

    @Override
    public final void accept(ListPair<File, String> pair) throws IOException {
        AppContext appContext = context;
        Preconditions.checkNotNull(appContext, StringDecoder.decode(4910457109243087604L));
        File file = pair.first;
        String string = pair.second;
        // Passing false truncates the file instead of appending, so each accept fully replaces the
        // previous content.
        FileWriter fileWriter = new FileWriter(file, false);
        try {
            // A suffix is added only when prefs are dirty and the palette is DARK or BLACK. Every
            // other case writes the string unchanged.
            if (appContext.prefs.isThemedPages() && appContext.prefs.getPalette() == Palette.LIGHT)
                fileWriter.write(string);
            else if (appContext.prefs.isThemedPages() && appContext.prefs.getPalette() == Palette.DARK) 
                fileWriter.write(string + StringDecoder.decode(4910457079178316532L));
            else if (appContext.prefs.isThemedPages() && appContext.prefs.getPalette() == Palette.BLACK) 
                fileWriter.write(string + StringDecoder.decode(4910456653976554228L));
            else
                fileWriter.write(string);
        } 
        catch (Throwable e)
        {
            // Close with the failure attached, then let it propagate.
            try
            {
                // Rethrowing inside try lets the finally close the writer with the failure passed
                // along, while the original exception still reaches the caller.
                throw e;
            }
            finally
            {
                PrefsStore.closeResource(fileWriter, e);
            }
        }
        // Reached only when writing succeeded, since the catch always rethrows; null means no
        // failure to attach, and the writer is not closed twice.
        PrefsStore.closeResource(fileWriter, null);
    }

    public FileWriteConsumer(AppContext context) {
        this.context = context;
    }
}
