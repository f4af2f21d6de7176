/*
 * Narrows the history adapter's items to those whose title or URL contains the query, ignoring
 * case. performFiltering stores the matches in filteredItems and returns them; publishResults
 * moves them into shownItems and refreshes the list.
 */
package browser.ui.callbacks.history

import app.core.core.model.HistoryItem
import android.widget.Filter
import web.browser.network.history.HistoryActivity

class HistoryFilter(@JvmField val adapter: HistoryActivity.HistoryAdapter) : Filter() {

    override fun performFiltering(sequence: CharSequence): FilterResults {
        val query = sequence.toString()
        // An empty query keeps every item by sharing the adapter's items list itself, not a copy.
        if (query.isEmpty()) {
            adapter.filteredItems = adapter.items
        } else {
            val filtered = mutableListOf<HistoryItem>()
            // Lowercasing with Locale.ROOT keeps matching independent of the device locale; for
            // example, the query "News" matches the title "daily news".
            adapter.items.forEach { item ->
                if (item.title.lowercase(java.util.Locale.ROOT).contains(query.lowercase(java.util.Locale.ROOT)) ||
                    item.url.lowercase(java.util.Locale.ROOT).contains(query.lowercase(java.util.Locale.ROOT))) {
                    filtered.add(item)
                }
            }
            adapter.filteredItems = filtered
        }

        val results = FilterResults()
        results.values = adapter.filteredItems
        return results
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        adapter.shownItems = results.values as MutableList<HistoryItem>
        adapter.notifyDataSetChanged()
    }
}
