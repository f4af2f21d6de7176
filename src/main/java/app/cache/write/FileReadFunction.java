/*
 * A stateless function, shared through the single INSTANCE, that takes a pair and builds a string
 * from the file held in its first slot.
 */
package app.cache.write;

import java.io.File;

import base.ListPair;

import StringDecryptor.core.functions.Function;

import support.core.core.StringDecoder;

import lang.runtime.checks.Preconditions;

import app.log.text.TextHelper;

public final class FileReadFunction implements Function {
  public static final FileReadFunction INSTANCE = new FileReadFunction();

  @Override
  public final Object apply(Object input) {
    ListPair listPair = (ListPair) input;
    Preconditions.checkNotNull(listPair, StringDecoder.decode(4910469392849554164L));
    // Only the first element is used and the second is ignored; a first element that is not a File
    // fails with ClassCastException.
    File file = (File) listPair.first;
    return TextHelper.appendLongAndFile(4910469233935764212L, new StringBuilder(), file);
  }
}
