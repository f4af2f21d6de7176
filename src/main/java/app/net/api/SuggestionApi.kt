package app.net.api

import io.reactivex.Single
import android.app.Application
import app.core.common.parser.ParserFactory
import app.core.core.utils.UrlUtils
import app.model.Item
import app.settings.AppSettings
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

/**
 * The search engine's suggestions, from the address the settings give. The answer is an OpenSearch
 * suggestion array: the query, then the suggested texts; each is searched through the search address.
 */
class SuggestionApi(
    clientProvider: Single<OkHttpClient>,
    urlBuilder: DataResult,
    application: Application,
    parserFactory: ParserFactory,
    settings: AppSettings
) : BaseApi(clientProvider, urlBuilder, settings.suggestionUrl, application.resources.configuration.locales[0], parserFactory, settings) {

    override fun buildUrl(baseUrl: String, query: String): HttpUrl =
        HttpUrl.get(baseUrl).newBuilder().addQueryParameter("q", query).addQueryParameter("hl", language).build()

    override fun parseResponse(body: ResponseBody): List<Item> =
        JsonParser.parseString(body.string()).asJsonArray[1].asJsonArray.map {
            Item(UrlUtils.smartUrlFilter(it.asString, settings.searchUrl()), it.asString)
        }
}
