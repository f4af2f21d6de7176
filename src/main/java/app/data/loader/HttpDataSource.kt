package app.data.loader

import app.core.common.parser.ParserFactory
import android.app.Application
import app.settings.AppSettings as Settings
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import reactive.stream.Provider

/**
 * Fetches from baseUrl with a client obtained from clientProvider; logging, settings and context
 * dependencies are handed on through this instance.
 */
class HttpDataSource(baseUrl: HttpUrl, clientProvider: Provider<OkHttpClient>, logger: ParserFactory, settings: Settings, application: Application) : DataSource {
    val clientProvider : Provider<OkHttpClient>

    val logger : ParserFactory

    @JvmField val settings : Settings

    @JvmField val application : Application

    @JvmField val baseUrl : HttpUrl

    public override fun load(): Provider<Result> {
        // OkHttpFunction receives this source, so it runs only after clientProvider yields a client.
        val single: Provider<Result> = clientProvider.flatMap(OkHttpFunction(this) as io.reactivex.functions.Function<OkHttpClient, Provider<Result>>)
        return single
    }

    public override fun getPath(): String {
        return baseUrl.toString()
    }

    init {
        this.baseUrl = baseUrl
        this.clientProvider = clientProvider
        this.logger = logger
        this.settings = settings
        this.application = application
    }

}
