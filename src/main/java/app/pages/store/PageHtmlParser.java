package app.pages.store;

import app.core.main.filter.request.PageRequest;
import io.reactivex.functions.Function;
import shared.prefs.util.text.store.PrefsStore;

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
        PageRequest request = (PageRequest) param;
        String url = request.url;
        String body = request.body;
        // Parses the HTML held by prefs again on every call; the request's url and body only reach
        // AssetConfig.
        Document document = Jsoup.parse(context.prefs.get());
        return PrefsStore.parseDocument(document, new AssetConfig(context, url, body));
    }
}
