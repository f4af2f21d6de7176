/*
 * Maps a PageRequest to rendered output by parsing the context's template HTML with Jsoup, then
 * passing the document and an AssetConfig to PrefsStore.renderHtml.
 */
package app.pages.store;

import app.list.filter.page.PageRequest;
import io.reactivex.functions.Function;
import util.extensions.PrefsStore;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public final class PageHtmlParser implements Function {
    public final AppContext store;

    public PageHtmlParser(AppContext store) {
        this.store = store;
    }

    @Override
    public final Object apply(Object param) {
        AppContext context = this.store;
        // Any element other than a PageRequest fails this cast with ClassCastException.
        PageRequest request = (PageRequest) param;
        String iconUrl = request.iconUrl;
        String queryUrl = request.queryUrl;
        // Parses the HTML held by template again on every call; the request's addresses only reach
        // AssetConfig.
        Document document = Jsoup.parse(context.template.get());
        // The AssetConfig holds the shared context plus the request's icon and query URLs.
        return PrefsStore.renderHtml(document, new AssetConfig(context, iconUrl, queryUrl));
    }
}
