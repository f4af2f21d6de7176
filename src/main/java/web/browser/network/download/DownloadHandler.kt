package web.browser.network.download

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.vGuj1SIMhbwk7XgrmO8
import android.app.DownloadManager
import app.browser.core.data.db.AppModule
import app.core.common.parser.ParserFactory

/** Starts downloads: holds the download store, the system download manager, its schedulers and its logger. */
class DownloadHandler(
    @JvmField val store: AppModule,
    @JvmField val downloadManager: DownloadManager,
    @JvmField val databaseScheduler: vGuj1SIMhbwk7XgrmO8,
    @JvmField val networkScheduler: vGuj1SIMhbwk7XgrmO8,
    @JvmField val mainScheduler: vGuj1SIMhbwk7XgrmO8,
    @JvmField val notifier: ParserFactory
)
