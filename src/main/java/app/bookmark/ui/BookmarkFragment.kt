/*
 * Drives the bookmark drawer. The fragment takes the bookmark model from the activity's component
 * and lists the current folder through BookmarkAdapterHolder: queries run on the database
 * scheduler and results arrive on the main thread. The star shows whether the shown tab's URL is
 * stored. NavigationState holds the open folder, which refresh and openFolder read and write; the
 * adapter calls openFolder back for folder taps. Bookmark rows can be dragged to reorder them or
 * released in place to edit them. Tool buttons run tasks against the shown tab's session.
 */
package app.bookmark.ui

import io.reactivex.Completable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.browser.base.dialog.BookmarkDialogAction
import app.browser.core.data.model.Request
import app.browser.core.data.model.mode.Mode
import app.browser.core.target.Target
import app.di.providers.CacheConstantsImpl
import app.model.BookmarkKey
import app.source.Source
import com.xxnxx.simontok.browser.sarjan.R
import common.inject.internal.core.component.FragmentInjector
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import support.core.core.StringDecoder
import java.util.Collections
import java.util.concurrent.Callable
import app.browser.core.tab.TabState
import app.data.source.FileSource
import app.browser.base.dialog.Promise
import app.entry.model.Entry
import app.entry.model.EntryKind
import io.reactivex.Single
import app.events.Event
import app.webview.TabSession
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import web.browser.network.browser.activity.BrowserActivity
import java.net.URL

/** The bookmark drawer of the browser window: its folders and bookmarks, the star of the shown page and the page tools. */
class BookmarkFragment : Fragment(), Target {

    @JvmField
    var selectModeDisposable: Disposable? = null

    @JvmField
    var selectButton: ImageView? = null

    lateinit var bookmarkModel: BookmarkModel

    lateinit var adapter: BookmarkAdapterHolder

    @JvmField
    var recyclerView: RecyclerView? = null

    @JvmField
    var bookmarkList: RecyclerView? = null

    var oldFirstVisiblePosition = 0

    /**
     * First visible row of the root list, saved when a folder is opened from the root; 0 when
     * there is no linear layout manager.
     */
    @JvmField
    var scrollIndex = 0

    @JvmField
    val navigationState = NavigationState()

    fun selectItem(position: Int, smooth: Boolean) {
        if (smooth) recyclerView?.smoothScrollToPosition(position) else recyclerView?.scrollToPosition(position)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bookmark_drawer, container, false)
        val activity = requireActivity() as BrowserActivity
        // The cast requires the activity's component to be a CacheConstantsImpl.
        bookmarkModel = (FragmentInjector.getComponent(activity) as CacheConstantsImpl).bookmarkModelProvider.get()
        // The adapter keeps both schedulers, and the fragment's queries use them too.
        adapter = BookmarkAdapterHolder(this, bookmarkModel, activity.databaseScheduler(), AndroidSchedulers.mainThread())
        val list = view.findViewById<RecyclerView>(R.id.bookmark_list)!!
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        ItemTouchHelper(adapter.dragCallback).attachToRecyclerView(list)
        recyclerView = list
        bookmarkList = list
        selectButton = view.findViewById(R.id.bookmark_star)
        selectButton!!.setOnClickListener {
            // Does nothing when the shown tab has no session; otherwise it hands the page's URL
            // and title to the activity's promise with position 0 and the default mode.
            shownTab(this).session?.let { tab -> activity.promise.handle(activity, this, Request(tab.getUrl(), tab.getTitle(), 0, Mode.DEFAULT)) }
        }
        view.findViewById<View>(R.id.bookmark_back)!!.setOnClickListener(ScrollToPositionClickListener(this))
        tool(view, R.id.bookmark_cookies) { CookieDialogTask(it, activity, this).invoke() }
        tool(view, R.id.bookmark_site) {
            val settings = activity.settings()
            // The stored site hosts string is split on a separator into the array the task
            // receives.
            DensityUtils(it, settings, this, settings.siteHosts.split(StringDecoder.decode(4910517092756343540L)).toTypedArray()).invoke()
        }
        tool(view, R.id.bookmark_input) { ShowInputDialogTask(activity, this, it).invoke() }
        tool(view, R.id.bookmark_saved_text) { PrefDialogTask(this, activity, it).invoke() }
        view.findViewById<View>(R.id.bookmark_refresh)!!.setOnClickListener { ListenerNotifyRunnable(this).run() }
        view.findViewById<View>(R.id.bookmark_close_tab)!!.setOnClickListener { CacheConfig(this).invoke() }
        (activity.getCachedView(web.browser.network.R.id.drawer_layout) as DrawerLayout).addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                // Only the bookmark drawer opening triggers a refresh; other drawers in the same
                // layout are ignored.
                if (drawerView.id == R.id.browser_bookmark_drawer) refresh()
            }
        })
        // Fills the list once at creation, before the drawer is first opened.
        refresh()
        return view
    }

    private fun tool(view: View, id: Int, action: (TabSession) -> Unit) {
        // Each tool button is ignored while the shown tab has no session.
        view.findViewById<View>(id)!!.setOnClickListener { shownTab(this).session?.let(action) }
    }

    /** Lists the shown folder again and sets the star for the shown page. */
    fun refresh() {
        // The folder is listed before the URL check, so the list updates even when there is no
        // session and the star is left unchanged.
        openFolder(navigationState.folder, false)
        val url = shownTab(this).session?.getUrl() ?: return
        selectModeDisposable?.dispose()
        // Scans every stored entry for an exact URI match; the true or false result goes to
        // AppModule on the main scheduler.
        selectModeDisposable = bookmarkModel.allEntries().map { entries -> entries.any { it.uri == url } }
            .subscribeOn(adapter.databaseScheduler).observeOn(adapter.mainScheduler).subscribe(AppModule(this, url))
    }

    /** Lists a folder's bookmarks; the root (null) lists the other folders first. */
    @Suppress("UNCHECKED_CAST")
    fun openFolder(folder: String?, animate: Boolean) {
        // The scroll spot is saved only when leaving the root for a folder, so moving between
        // folders keeps the root's position.
        if (folder != null && navigationState.isAtRoot()) {
            scrollIndex = (bookmarkList?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        }
        navigationState.folder = folder
        // Null maps to the Stored root kind, and a name maps to that custom folder.
        val kind = if (folder == null) EntryKind.Stored else EntryKind.Custom(folder)
        // Folder kinds are zipped with the folder's entries, and Stored is dropped. For example,
        // folders [Stored, Work] and entries [a, b] give rows Work, a, b.
        Single.defer(BookmarkCallable(folder, this) as Callable<SingleSource<List<EntryKind>>>)
            .zipWith(bookmarkModel.entries(kind), BiFunction<List<EntryKind>, List<Entry>, List<Source>> { folders, entries ->
                folders.filter { it != EntryKind.Stored } + entries
            })
            .subscribeOn(adapter.databaseScheduler).observeOn(adapter.mainScheduler)
            .subscribe(Consumer { adapter.show(it) })
    }

    /** True when [url]'s host is one of [hosts]. */
    fun matchesAnyHost(url: String, hosts: Array<String>): Boolean = URL(url).host in hosts

    fun notifyListeners() {
        // Rebinds every row without a diff, unlike show.
        recyclerView?.adapter?.notifyDataSetChanged()
    }

    /** The bookmark store as the drawer, the bookmark page and the edit dialog use it. */
    interface BookmarkModel : FileSource, Promise {
        /** The bookmarks of one folder, in their stored order. */
        fun entries(folder: EntryKind): Single<List<Entry>>

        fun setPosition(entry: Entry, url: String, position: Int): Completable
    }

    /** Which folder the drawer shows; null is the root. */
    class NavigationState {
        var folder: String? = null

        fun isAtRoot(): Boolean = folder == null
    }

    /** The drawer list's rows and what changes them. */
    class BookmarkAdapterHolder(
        @JvmField val fragment: BookmarkFragment,
        @JvmField val bookmarkModel: BookmarkModel,
        @JvmField val databaseScheduler: Scheduler,
        @JvmField val mainScheduler: Scheduler
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Display keys kept parallel to sources, with the same index for the same row; a drag
         * swaps both together.
         */
        var items: List<BookmarkItem> = emptyList()

        /** The folder or bookmark of each row. */
        @JvmField
        var sources: MutableList<Source> = ArrayList()

        /**
         * Rows send click and scroll events through this, built on the fragment.
         */
        private val dispatch = Promise(fragment)

        fun show(list: List<Source>) {
            val old = items
            sources = list.toMutableList()
            // Entries become keys of URI and title, and folders become keys of their name.
            items = list.map { if (it is Entry) BookmarkItem(BookmarkKey(it.uri, it.title)) else BookmarkItem(BookmarkKey((it as EntryKind).get())) }
            // Diffs the previous items against the new state, so only changed rows are updated.
            DiffUtil.calculateDiff(BookmarkDiffCallback(old, this)).dispatchUpdatesTo(this)
        }

        /** Opens the tapped folder, or loads the tapped bookmark in the shown tab. */
        fun handleClick(event: Event.Click) {
            val source = sources[event.position]
            // Rows are told apart by type: a folder opens in the drawer, and any other row is
            // treated as a bookmark.
            if (source is EntryKind) {
                fragment.openFolder(source.get(), true)
            } else {
                // Loads the row key's id in the shown tab if it has a session, then calls
                // performExit with an empty block.
                shownTab(fragment).session?.loadUrl(items[event.position].key.id())
                (fragment.requireActivity() as BrowserActivity).performExit {}
            }
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val text = holder.itemView as TextView
            val source = sources[position]
            // Bookmarks show their title, or their URI when the title is empty; folders show their
            // name in the folder colour.
            text.text = if (source is Entry) source.title.ifEmpty { source.uri } else (source as EntryKind).get()
            text.setTextColor(ContextCompat.getColor(text.context, if (source is Entry) R.color.browser_text else R.color.bookmark_folder))
            // The position is read at tap time, not bind time, so rows moved by a drag report
            // where they are now.
            text.setOnClickListener { dispatch(Event.Click(holder.adapterPosition)) }
        }

        /**
         * A long press picks a bookmark up: dragged among bookmarks, the new order is stored when it is let go;
         * let go where it was, it opens in the edit dialog.
         */
        @JvmField
        val dragCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            // Whether the current drag changed the order; it is reset when a drag starts and read
            // when it ends.
            private var moved = false

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) moved = false
            }

            // Folders cannot be picked up, because any row that isn't an Entry gets drag
            // directions 0.
            override fun getDragDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
                if (sources[viewHolder.adapterPosition] is Entry) super.getDragDirs(recyclerView, viewHolder) else 0

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                // Refusing a folder as the target keeps bookmarks after the folders. For example,
                // dragging a bookmark onto a folder row does nothing.
                if (sources[to] !is Entry) return false
                // Both lists are swapped in step, so sources and items keep matching indexes.
                Collections.swap(sources, from, to)
                items = items.toMutableList().also { Collections.swap(it, from, to) }
                notifyItemMoved(from, to)
                moved = true
                dispatch(Event.ScrollChange(to))
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // After a reorder, the bookmark rows in their new order are copied and passed to
                // BookmarkItemsConsumer; folders are left out.
                if (moved) {
                    BookmarkItemsConsumer(this@BookmarkAdapterHolder).accept(ListCopyFunction.INSTANCE.apply(sources.filterIsInstance<Entry>()))
                } else {
                    // Without movement, the long-pressed bookmark opens in the edit dialog. Only
                    // Entry rows get here, because folders cannot be picked up.
                    BookmarkDialogAction.open(fragment.requireActivity() as BrowserActivity, sources[viewHolder.adapterPosition] as Entry)
                }
            }
        }
    }

    /**
     * The shown-tab lookup shared by the fragment and adapter; it needs the fragment attached to a
     * BrowserActivity, or requireActivity or the cast throws.
     */
    companion object {
        /** The browser window's shown tab. */
        @JvmStatic
        fun shownTab(fragment: BookmarkFragment): TabState =
            (fragment.requireActivity() as BrowserActivity).currentTab()
    }
}
