/*
 * Base for services returning item lists, holding the client source, URL builder, base URL, parser
 * factory and settings, plus a language code from the locale. Fetching waits for the client
 * Single, then hands off to a FetchFunction given the query and this instance; subclasses supply
 * URL building and body parsing.
 */
package app.net.api

import support.core.core.StringDecoder
import io.reactivex.Single
import app.model.Item
import app.core.common.parser.ParserFactory
import app.settings.AppSettings
import java.util.Locale
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

abstract class BaseApi(
    @JvmField val clientProvider: Single<OkHttpClient>,
    @JvmField val urlBuilder: DataResult,
    @JvmField val baseUrl: String,
    locale: Locale,
    @JvmField val parserFactory: ParserFactory,
    @JvmField val settings: AppSettings
) : ApiService {

    // Falls back to a default language when the locale has none
    @JvmField
    val language: String = locale.language.takeIf { it.isNotEmpty() }
        ?: StringDecoder.decode(4910405462261353204L)

    override fun fetch(query: String): Single<List<Item>> {
        // Each subscription to the result subscribes to clientProvider first.
        val result: Single<List<Item>> = clientProvider.flatMap(FetchFunction(query, this))
        return result
    }

    abstract fun buildUrl(baseUrl: String, query: String): HttpUrl

    @Throws(Exception::class)
    abstract fun parseResponse(body: ResponseBody): List<Item>

    companion object {
        init {
            StringDecoder.decode(4910404371339660020L)
            StringDecoder.decode(4910404281145346804L)
        }
    }
}
