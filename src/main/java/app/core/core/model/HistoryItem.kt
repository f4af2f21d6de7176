package app.core.core.model

/** One visited page: its URL, its title and when it was visited (epoch milliseconds). */
data class HistoryItem(
    val url: String,
    val title: String,
    val timestamp: Long
)
