/*
 * Parses the text from the context's TextSource as HTML with Jsoup, then renders that document
 * with an AssetConfig built from the context and the incoming list.
 */
package app.cache.page;

import util.extensions.PrefsStore;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * 应用解析原始文本文件内容组件对象
 */
public final class PageParser implements io.reactivex.functions.Function {

    /**
     * 应用上下文对象
     */
    public final AppContext context;

    /**
     * 创建应用解析器对象
     *
     * @param context 应用上下文对象
     */
    public PageParser(AppContext context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object input) {
        final AppContext appContext = this.context;
        // The input must be a List. Any other type fails here with ClassCastException, before the
        // text source is read.
        final List list = (List) input;
        final Document document = Jsoup.parse(appContext.textSource.get());
        return PrefsStore.renderHtml(document, new AssetConfig(appContext, list));
    }
}
