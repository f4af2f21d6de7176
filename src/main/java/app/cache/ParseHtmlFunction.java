/*
 * Turns a page request into rendered output. It reads the current HTML text from the context's
 * html source, parses it with Jsoup, and hands the document to PrefsStore.renderHtml together with
 * an AssetConfig carrying the context and the request's icon and query addresses.
 */
package app.cache;

import lang.runtime.checks.Preconditions;

import app.list.filter.page.PageRequest;
import util.extensions.PrefsStore;

import core.functions.Function;
import support.core.core.StringDecoder;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public final class ParseHtmlFunction implements Function<PageRequest, Object> {

    public final AppContext context;

    @Override
    public final Object apply(PageRequest pageRequest) {
        AppContext appContext = context;
        Preconditions.checkNotNull(appContext, StringDecoder.decode(4910457422775700212L));
        Preconditions.checkNotNull(pageRequest, StringDecoder.decode(4910457392710929140L));
        String iconUrl = pageRequest.iconUrl;
        String queryUrl = pageRequest.queryUrl;
        // The HTML is taken from the source on every call, so each request parses a fresh copy
        // rather than a stored document.
        Document doc = Jsoup.parse(appContext.htmlSource.get());
        Preconditions.checkResultNotNull(doc, StringDecoder.decode(4910457233797139188L));
        // The request's icon and query addresses travel with the context in the config used to read the
        // document.
        return PrefsStore.renderHtml(doc, new AssetConfig(appContext, iconUrl, queryUrl));
    }

    public ParseHtmlFunction(AppContext context) {
        this.context = context;
    }
}
