package app.bookmark.ui

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.SeksoqjwjKuXKXE4oVXm
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.browser.core.tab.TabState
import app.data.source.FileSource
import app.browser.base.dialog.Promise
import app.entry.model.Entry
import app.entry.model.EntryKind
import io.reactivex.Single
import app.events.Event
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import web.browser.network.browser.activity.BrowserActivity
import java.net.URL

/** The bookmark drawer of the browser window. */
class BookmarkFragment : Fragment() {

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

    @JvmField
    var scrollIndex = 0

    @JvmField
    val navigationState = NavigationState()

    fun selectItem(position: Int, smooth: Boolean) {
        if (smooth) recyclerView?.smoothScrollToPosition(position) else recyclerView?.scrollToPosition(position)
    }

    fun openFolder(folder: String?, animate: Boolean) {
        navigationState.folder = folder
    }

    /** True when [url]'s host is one of [hosts]. */
    fun matchesAnyHost(url: String, hosts: Array<String>): Boolean = URL(url).host in hosts

    fun notifyListeners() {
        recyclerView?.adapter?.notifyDataSetChanged()
    }

    /** The bookmark store as the drawer, the bookmark page and the edit dialog use it. */
    interface BookmarkModel : FileSource, Promise {
        /** The bookmarks of one folder, in their stored order. */
        fun entries(folder: EntryKind): Single<List<Entry>>

        fun setPosition(entry: Entry, url: String, position: Int): SeksoqjwjKuXKXE4oVXm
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
    ) {
        var items: List<BookmarkItem> = emptyList()

        /** Opens the tapped bookmark in the shown tab. */
        fun handleClick(event: Event.Click) {
            getUiController(fragment).session?.loadUrl(items[event.position].key.id())
        }
    }

    companion object {
        /** The browser window's shown tab. */
        @JvmStatic
        fun getUiController(fragment: BookmarkFragment): TabState =
            (fragment.requireActivity() as BrowserActivity).currentTab()
    }
}
