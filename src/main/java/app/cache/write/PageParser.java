/*
 * Parses the loader's current HTML source with Jsoup and passes the resulting document, together
 * with the incoming list, to a DocumentProcessor rendered through PrefsStore.renderHtml.
 */
package app.cache.write;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import StringDecryptor.core.functions.Function;

import support.core.core.StringDecoder;

import lang.runtime.checks.Preconditions;

import util.extensions.PrefsStore;

public final class PageParser implements Function {
  public final PageLoader cache;

  public PageParser(PageLoader pageLoader) {
    cache = pageLoader;
  }

  @Override
  public final Object apply(Object input) {
    PageLoader pageLoader = cache;
    List list = (List) input;
    Preconditions.checkNotNull(pageLoader, StringDecoder.decode(4910469568943213300L));
    Preconditions.checkNotNull(list, StringDecoder.decode(4910469538878442228L));
    // The source is read fresh on every apply, so each call parses whatever the source supplies at
    // that moment.
    Document document = Jsoup.parse(pageLoader.source.get());
    Preconditions.checkNotNullExpressionValue(document, StringDecoder.decode(4910469517403605748L));
    return PrefsStore.renderHtml(document, new DocumentProcessor(pageLoader, list));
  }
}
