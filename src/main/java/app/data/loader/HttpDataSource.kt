package app.data.loader

import app.core.common.parser.ParserFactory
import android.app.Application
import app.core.common.settings.Settings
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import reactive.stream.Provider

/**
 * Fetches from baseUrl with a client obtained from clientProvider; parsing, checksum and context
 * dependencies are handed on through this instance.
 */
class HttpDataSource(baseUrl: HttpUrl, clientProvider: Provider<OkHttpClient>, cache: ParserFactory, checksumSource: Settings, application: Application) : DataSource {
    val clientProvider : Provider<OkHttpClient>

    val cache : ParserFactory

    val checksumSource : Settings

    val application : Application

    val baseUrl : HttpUrl

    public override fun load(): Provider<Result> {
        // LoadFunction receives this source, so it runs only after clientProvider yields a client.
        val single: Provider<Result> = clientProvider.map(LoadFunction(this))
        return single
    }

    public override fun getPath(): String {
        return baseUrl.toString()
    }

    init {
        this.baseUrl = baseUrl
        this.clientProvider = clientProvider
        this.cache = cache
        this.checksumSource = checksumSource
        this.application = application
    }

}
