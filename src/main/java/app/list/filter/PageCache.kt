package app.list.filter

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.vGuj1SIMhbwk7XgrmO8
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.net.api.ApiService
import app.settings.AppSettings
import app.ui.list.data.source.QueryRepository
import com.ads.app.model.ListItem
import com.ads.app.model.entry.Entry
import io.reactivex.Scheduler

/** The address bar's suggestion list: bookmarks, visited pages and search suggestions for what is typed. */
class PageCache(private val context: Context, @JvmField val apiService: ApiService) : BaseAdapter() {

    lateinit var settings: AppSettings

    lateinit var scheduler: vGuj1SIMhbwk7XgrmO8

    lateinit var databaseScheduler: Scheduler

    lateinit var repository: QueryRepository

    @JvmField
    val allEntries: MutableList<Entry> = ArrayList()

    @JvmField
    var items: List<ListItem> = emptyList()

    @JvmField
    var onItemClick: ((ListItem) -> Unit)? = null

    fun backgroundScheduler(): Scheduler = databaseScheduler

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): ListItem = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val row = convertView as? TextView ?: TextView(context).apply { setOnClickListener(Promise(this@PageCache)) }
        val item = getItem(position)
        row.text = item.title
        row.tag = item
        return row
    }

    companion object {
        const val state = 0
    }
}
