package app.cache.image;

import java.io.FileWriter;
import java.io.IOException;

import StringDecryptor.core.functions.Consumer;

import support.core.core.StringDecoder;

import lang.runtime.checks.Preconditions;

import base.ListPair;

import app.source.Source;

import util.extensions.PrefsStore;

public final class PageWriter implements Consumer {
  public final ImageCache imageCache;

  public PageWriter(ImageCache imageCache) {
    this.imageCache = imageCache;
  }

  @Override
  public final void accept(Object input) throws IOException {
    // Expects a pair of a folder and the text to write; any other shape fails with
    // ClassCastException.
    ListPair listPair = (ListPair) input;
    Preconditions.checkNotNull(imageCache, StringDecoder.decode(4910474860342921972L));
    Source.Local textSource = (Source.Local) listPair.first;
    String text = (String) listPair.second;
    // Opened with append false, so each call replaces the whole file content.
    FileWriter fileWriter = new FileWriter(imageCache.resolveFile(textSource), false);
    try {
      fileWriter.write(text);
    } catch (Throwable error) {
      try {
        throw error;
      } catch (Throwable rethrown) {
        // Close the writer with the write failure attached before propagating it.
        PrefsStore.close(fileWriter, error);
        throw rethrown;
      }
    }
    // Reached only after a successful write, so no failure is passed to close.
    PrefsStore.close(fileWriter, null);
  }
}
