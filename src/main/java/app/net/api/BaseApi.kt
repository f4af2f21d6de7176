package app.net.api

import F0lTz0M2JzuYv.Sriy8KWUINsrcQRtp.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm
import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.oCEMGjdkvdDgNtrUzy
import app.model.Item
import app.core.common.parser.ParserFactory
import app.settings.AppSettings
import java.util.Locale
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

abstract class BaseApi(
    @JvmField val clientProvider: oCEMGjdkvdDgNtrUzy<OkHttpClient>,
    @JvmField val urlBuilder: DataResult,
    @JvmField val baseUrl: String,
    locale: Locale,
    @JvmField val parserFactory: ParserFactory,
    @JvmField val settings: AppSettings
) : ApiService {

    // Falls back to a default language when the locale has none
    @JvmField
    val language: String = locale.language.takeIf { it.isNotEmpty() }
        ?: SeksoqjwjKuXKXE4oVXm.AOLbqTSRPHuAlL(4910405462261353204L)

    override fun fetch(query: String): oCEMGjdkvdDgNtrUzy<List<Item>> {
        // Wraps the query and this instance in FetchFunction and hands it to clientProvider. That
        // call's result is returned unchanged.
        val result: oCEMGjdkvdDgNtrUzy<List<Item>> = clientProvider.RxeETLSnxxRKJ(FetchFunction(query, this))
        return result
    }

    abstract fun buildUrl(baseUrl: String, query: String): HttpUrl

    @Throws(Exception::class)
    abstract fun parseResponse(body: ResponseBody): List<Item>

    companion object {
        init {
            // Runs once, when the companion is initialised. The returned values are discarded.
            SeksoqjwjKuXKXE4oVXm.AOLbqTSRPHuAlL(4910404371339660020L)
            SeksoqjwjKuXKXE4oVXm.AOLbqTSRPHuAlL(4910404281145346804L)
        }
    }
}
