/*
 * Stateless function, shared through one static instance, that takes a pair and passes only its
 * file to a TextHelper call.
 */
package app.cache;

import base.ListPair;
import lang.runtime.checks.Preconditions;

import app.log.text.TextHelper;

import core.functions.Function;
import support.core.core.StringDecoder;

import java.io.File;

public final class ReadFileFunction implements Function<ListPair<File, ?>, String> {

    public static final ReadFileFunction INSTANCE = new ReadFileFunction();

    @Override
    public final String apply(ListPair<File, ?> pair) {
        Preconditions.checkNotNull(pair, StringDecoder.decode(4910456228774791924L));
        // The pair's second element is ignored; a new StringBuilder is created per call, so calls
        // share no buffer.
        return TextHelper.appendLongAndFile(4910456069861001972L, new StringBuilder(), pair.first);
    }
}
