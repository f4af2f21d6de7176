/*
 * Pairs incoming text with a fixed file in the application's files directory, the same file that
 * CacheDeleter removes.
 */
package app.cache.write;

import java.io.File;

import base.ListPair;

import StringDecryptor.core.functions.Function;

import support.core.core.StringDecoder;

import lang.runtime.checks.Preconditions;

public final class CacheFileMapper implements Function {
  public final PageLoader cache;

  public CacheFileMapper(PageLoader cache) {
    this.cache = cache;
  }

  @Override
  public final Object apply(Object input) {
    // The input must be a String; null text is rejected by the check below before the pair is
    // built, so the pair never carries null.
    String text = (String) input;
    Preconditions.checkNotNull(cache, StringDecoder.decode(4910469457274063604L));
    Preconditions.checkNotNull(text, StringDecoder.decode(4910469427209292532L));
    return new ListPair<>(
        new File(
            cache.application.getFilesDir(),
            StringDecoder.decode(4910469624777788148L)),
        text);
  }
}
