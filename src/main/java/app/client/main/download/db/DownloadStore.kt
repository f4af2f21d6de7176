package app.client.main.download.db

import app.download.db.DownloadEntry
import io.reactivex.Single

/** The downloads the downloads page lists. */
interface DownloadStore {
    fun getAll(): Single<List<DownloadEntry>>
}
