package app.download

import android.widget.Filter
import com.huxq17.download.core.DownloadInfo
import java.util.Locale
import web.browser.network.download.DownloadActivity

internal class DownloadActivityFilter(val activityAdapter: DownloadActivity.DownloadActivityAdapter) : Filter() {
    /**
     * This runs on a worker thread. An empty query yields all of downloads, and otherwise entries
     * whose name contains the query, ignoring case.
     */
    override fun performFiltering(constraint: CharSequence): Filter.FilterResults {
        var constraint = constraint
        constraint = constraint.toString()
        if (constraint.length == 0) {
            activityAdapter.filtered = activityAdapter.downloads
        } else {
            //constraint is given so we do search
            val matches: MutableList<DownloadInfo> = ArrayList()
            for (downloadInfo in activityAdapter.downloads) {
                // Locale.ROOT keeps lowercasing the same whatever the device language.
                if (downloadInfo.name.lowercase(Locale.ROOT).contains(constraint.lowercase(Locale.ROOT))) {
                    matches.add(downloadInfo)
                }
            }
            activityAdapter.filtered = matches
        }
        val results = Filter.FilterResults()
        results.values = activityAdapter.filtered
        return results
    }

    override fun publishResults(charSequence: CharSequence?, filterResults: Filter.FilterResults) {
        // The cast holds because values is always the MutableList set in performFiltering. This
        // runs on the UI thread.
        activityAdapter.displayList = filterResults.values as MutableList<DownloadInfo>
        activityAdapter.notifyDataSetChanged()
    }
}
