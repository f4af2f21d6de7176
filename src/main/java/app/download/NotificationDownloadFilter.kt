/*
 * Filters the notification download list by name. performFiltering runs on Filter's worker thread,
 * builds a subset of the adapter's oldList and stores it in the adapter's filtered field.
 * publishResults then runs on the main thread, makes that list the displayList and redraws the
 * adapter.
 */
package app.download

import android.widget.Filter
import com.huxq17.download.core.DownloadInfo
import java.util.Locale
import web.browser.network.download.DownloadActivityFromNotification

class NotificationDownloadFilter(val adapter: DownloadActivityFromNotification.NotificationDownloadAdapter) : Filter() {
    override fun performFiltering(constraint: CharSequence): Filter.FilterResults {
        var constraint = constraint
        constraint = constraint.toString()
        if (constraint.length == 0) {
            //no constraint given, just return all the data. (no search)
            adapter.filtered = adapter.oldList
        } else {

            //constraint is given so we do search
            val matches: MutableList<DownloadInfo> = ArrayList()

            for (downloadInfo in adapter.oldList) {
                // The match is a case-insensitive substring test under the root locale, so the
                // query "pdf" matches "Report.PDF".
                if (downloadInfo.name.lowercase(Locale.ROOT).contains(constraint.lowercase(Locale.ROOT))) {
                    matches.add(downloadInfo)
                }
            }
            adapter.filtered = matches
        }
        val results = Filter.FilterResults()
        results.values = adapter.filtered
        return results
    }

    override fun publishResults(charSequence: CharSequence?, filterResults: Filter.FilterResults) {
        adapter.displayList = filterResults.values as MutableList<DownloadInfo>
        adapter.notifyDataSetChanged()
    }
}
