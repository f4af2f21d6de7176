/*
 * Removes a single file from the application's private files directory, named by the same decoded
 * constant that CacheFileMapper uses; when the file is absent nothing happens.
 */
package app.cache.write;

import java.io.File;

import StringDecryptor.core.functions.Task;

import support.core.core.StringDecoder;

import lang.runtime.checks.Preconditions;

public final class CacheDeleter implements Task {
  public final PageLoader cache;

  public CacheDeleter(PageLoader pageLoader) {
    cache = pageLoader;
  }

  @Override
  public final void run() {
    Preconditions.checkNotNull(cache, StringDecoder.decode(4910469199576025844L));
    File file =
        new File(cache.application.getFilesDir(), StringDecoder.decode(4910469624777788148L));
    if (file.exists()) {
      file.delete();
    }
  }
}
