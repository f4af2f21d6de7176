package app.cache.image;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import app.source.Source;
import base.ListPair;
import common.functions.Function;
import kotlin.Pair;
import util.extensions.PrefsStore;

/**
 * Parses the stored HTML page and renders it with the list items,
 * pairing the result with the page source.
 */
public final class HtmlPageParser implements Function {

    public final ImageCache cache;

    public HtmlPageParser(ImageCache cache) {
        this.cache = cache;
    }

    @Override
    public final Object apply(Object input) {
        // Expects the Pair produced by CacheEntryMapper: the page source first, then its list
        // items.
        Pair pair = (Pair) input;

        Source.Local source = (Source.Local) pair.getFirst();

        List<ListItem> items = (List<ListItem>) pair.getSecond();

        // The template's text is parsed as the HTML page.
        Document doc = Jsoup.parse(cache.template.getText());

        String html = PrefsStore.renderHtml(doc,
                new ListRenderer(cache, items));

        return new ListPair<>(source, html);
    }
}
