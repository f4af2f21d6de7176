/*
 * Pairs incoming text with a fixed file in the application's private files directory, producing
 * the file-and-text pair that a writer step can consume.
 */
package app.cache;

import base.ListPair;
import lang.runtime.checks.Preconditions;

import core.functions.Function;
import support.core.core.StringDecoder;

import java.io.File;

public final class CacheFileFunction implements Function<String, ListPair<File, String>> {

    public final AppContext context;

    @Override
    public final ListPair<File, String> apply(String text) {
        Preconditions.checkNotNull(context, StringDecoder.decode(4910457173667597044L));
        Preconditions.checkNotNull(text, StringDecoder.decode(4910457143602825972L));
        // The file name is a constant, so every call targets the same file and later writes
        // replace earlier content.
        File cacheFile = new File(context.application.getFilesDir(), StringDecoder.decode(4910457478610275060L));
        return new ListPair<File, String>(cacheFile, text);
    }

    public CacheFileFunction(AppContext context) {
        this.context = context;
    }
}
