package app.client.main.download.db

/** The downloads the downloads page lists. */
interface DownloadStore
