package app.download.db

/** One recorded download: its title, URL and size text. */
data class DownloadEntry(
    @JvmField val url: String,
    @JvmField val title: String,
    @JvmField val size: String
)
