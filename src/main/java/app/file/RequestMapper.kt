package app.file

import app.cache.AssetConfig
import app.list.filter.page.PageRequest
import io.reactivex.functions.Function
import org.jsoup.Jsoup

/** Builds the page's HTML from its template for the request's search engine, filled in by [PageLocalizer]. */
class RequestMapper(private val appStrings: AppStrings) : Function<PageRequest, String> {

    override fun apply(request: PageRequest): String =
        Jsoup.parse(appStrings.titleSource.get())
            .also { AssetConfig.fill(it, request.iconUrl, request.queryUrl) }
            .also(PageLocalizer(appStrings))
            .outerHtml()
}
