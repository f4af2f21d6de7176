package app.list.filter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import app.data.source.FileSource
import app.di.providers.CacheConstantsImpl
import app.net.api.ApiService
import app.settings.AppSettings
import app.ui.list.data.source.QueryRepository
import com.ads.app.model.ListItem
import com.ads.app.model.entry.Entry
import common.inject.internal.core.component.FragmentInjector
import io.reactivex.Scheduler
import io.reactivex.processors.PublishProcessor

/** The address bar's suggestion list: bookmarks, visited pages and search suggestions for what is typed. */
class PageCache(private val context: Context, @JvmField val apiService: ApiService) : BaseAdapter(), Filterable {

    lateinit var settings: AppSettings

    lateinit var scheduler: Scheduler

    lateinit var databaseScheduler: Scheduler

    lateinit var repository: QueryRepository

    @JvmField
    val allEntries: MutableList<Entry> = ArrayList()

    @JvmField
    var items: List<ListItem> = emptyList()

    @JvmField
    var onItemClick: ((ListItem) -> Unit)? = null

    private val typed = PublishProcessor.create<Any>()

    private val bookmarks: FileSource

    init {
        val component = FragmentInjector.getComponent(context) as CacheConstantsImpl
        settings = component.settingsProvider.get()
        scheduler = component.threadPoolExecutorProvider.get()
        databaseScheduler = component.singleThreadExecutorProvider.get()
        repository = component.queryRepositoryProvider.get()
        bookmarks = component.bookmarkModelProvider.get()
        typed.map(LowercaseNormalizer.INSTANCE).filter(NonEmptyFilter.INSTANCE)
            .compose(HttpFetcher(this))
            .map(ListSlicer(this))
            .observeOn(component.schedulerFactory.get())
            .subscribe(LoadCallback(this))
    }

    fun backgroundScheduler(): Scheduler = databaseScheduler

    /**
     * Hands each typed text, with the bookmarks as they are now, to the suggestion sources; their rows come back through
     * [LoadCallback]. For text that is not blank the answer holds the rows shown now, so the field keeps its list open
     * until they change; blank text gets none, which closes the list.
     */
    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            bookmarks.allEntries().map { list -> list.map { Entry(it.title, it.uri) } }.subscribe(PageListReplacer(this@PageCache))
            typed.onNext(constraint ?: "")
            val shown = if (constraint.isNullOrBlank()) emptyList() else items
            return FilterResults().apply {
                values = shown
                count = shown.size
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = Unit
    }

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
}
