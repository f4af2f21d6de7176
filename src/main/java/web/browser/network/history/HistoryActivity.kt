/*
 * Shows the saved browsing history in a searchable list and lets the user open, copy, delete or
 * otherwise act on an entry. onCreate picks a theme from the settings and takes the settings,
 * history manager and history provider from the injector. It then loads the history into entries
 * through the provider's loader and builds HistoryAdapter from that list. The adapter shows all
 * items or the latest search result through shownItems, and onQueryTextChange hands the adapter to
 * a new HistoryFilter on each change of the search text. A tap opens the entry's URL in this app;
 * a long press offers actions, and deleting an entry calls refresh to reload the list.
 */
package web.browser.network.history

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.Palette
import app.core.core.model.HistoryItem
import app.browser.core.database.history.HistoryProvider
import app.di.providers.AppConfig
import app.browser.core.dialog.CacheConfig
import app.browser.core.dialog.CopyUrlAction
import app.browser.core.dialog.DeleteEntryAction
import app.browser.core.dialog.DialogOption
import app.browser.base.dialog.DialogUtil
import app.browser.core.dialog.OpenInNewTabAction
import app.browser.core.dialog.Promise
import browser.ui.callbacks.history.HistoryFilter
import browser.ui.callbacks.history.HistoryLoadConsumer
import browser.ui.callbacks.history.HistoryRefreshConsumer
import app.settings.AppSettings
import app.browser.core.utils.Chain
import app.core.common.list.RecyclerItemClickListener
import butterknife.ButterKnife
import com.browser.app.di.injector.FragmentInjector
import com.huxq17.download.DownloadProvider
import com.safedk.android.utils.Logger
import com.xxnxx.simontok.browser.sarjan.R
import java.text.DateFormat
import java.util.Date

/**
 * The history list view.
 */
class HistoryActivity : AppCompatActivity(), SearchView.OnQueryTextListener {

        /**
         * Created once in onCreate; refresh later swaps its lists in place instead of making a new
         * adapter.
         */
        lateinit var adapter: HistoryAdapter
        var settings: AppSettings? = null
        /**
         * Filled by the consumers subscribed to the history loader; being lateinit, it must be set
         * before onCreate builds the adapter from it, or that read throws.
         */
        lateinit var entries: List<HistoryItem>
        /**
         * Nullable, but each long press dereferences it with !!, so it has to be non-null once
         * onCreate has run.
         */
        var historyManager: Promise? = null
        lateinit var recyclerView: RecyclerView
        lateinit var historyProvider: HistoryProvider

    /**
     * {@inheritDoc}
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The injector result is cast to AppConfig; any other type there makes onCreate throw
        // ClassCastException.
        val component = FragmentInjector.getInjector(this) as AppConfig

        settings = component.settingsProvider.get()

        historyManager =
            component.historyManagerProvider.get()

        historyProvider =
            component.historyProviderProvider.get()

        // Each palette picks its own style and then paints the window background with the color
        // Chain.resolveColor returns; any palette other than DARK or BLACK falls to the last
        // branch. All of this comes before super.onCreate and setContentView, so the layout is
        // inflated under the chosen theme.
        if (settings!!.palette == Palette.DARK) {
            setTheme(R.style.s4)

            // set window background color
            val color = Chain.resolveColor(this)

            getWindow().setBackgroundDrawable(ColorDrawable(color))

        } else if (settings!!.palette == Palette.BLACK) {
            setTheme(R.style.s6)

            // set window background color
            val color = Chain.resolveColor(this)

            getWindow().setBackgroundDrawable(ColorDrawable(color))

        } else {
            setTheme(R.style.s5)

            // set window background color
            val color = Chain.resolveColor(this)

            getWindow().setBackgroundDrawable(ColorDrawable(color))

        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.a6)
        ButterKnife.bind(this)
        // The toolbar lookup may yield null; the check below keeps setDisplayHomeAsUpEnabled from
        // running without an action bar.
        val toolbar = findViewById<View>(R.id.t2) as Toolbar?
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        recyclerView = findViewById(R.id.it)!!

        val layoutManager = LinearLayoutManager(this)

        // The subscriber must have assigned entries by the time the adapter is built below; errors
        // go to RxJava's ON_ERROR_MISSING consumer, with no recovery in this class.
        historyProvider.getLoader().subscribe(
            HistoryRefreshConsumer(this),
            io.reactivex.internal.functions.Functions.ON_ERROR_MISSING)

        adapter = HistoryAdapter(entries)

        recyclerView.setLayoutManager(layoutManager)

        recyclerView.setAdapter(adapter)

        // The touch listener is built with DownloadProvider.context rather than the activity.
        recyclerView.addOnItemTouchListener(
            RecyclerItemClickListener(
                DownloadProvider.context,
                recyclerView,
                object : RecyclerItemClickListener.OnItemClickListener {

                    override fun onItemClick(view: View?, position: Int) {

                        // Equal sizes are taken as the unfiltered case and index entries;
                        // otherwise the row comes from filteredItems, which must already hold a
                        // search result. Example: with 10 entries and 10 rows, tapping row 3 opens
                        // entries[3]; after a search leaves 2 rows, tapping row 1 opens
                        // filteredItems[1].
                        if (entries.size == adapter.itemCount) {
                            val shareIntent =
                                Intent(support.core.core.StringDecoder.decode(4910480207577205492L),
                                    Uri.parse(entries[position].url))
                            shareIntent.data =
                                Uri.parse(entries[position].url)
                            // Restricting the intent to this app's package keeps the URL in this
                            // browser instead of letting another app handle it.
                            shareIntent.setPackage(DownloadProvider.context!!.packageName)
                            startActivitySafely(this@HistoryActivity, shareIntent, null)
                        } else {
                            val shareIntent =
                                Intent(support.core.core.StringDecoder.decode(4910480040073480948L),
                                    Uri.parse(adapter.filteredItems[position].url))
                            shareIntent.data =
                                Uri.parse(adapter.filteredItems[position].url)
                            shareIntent.setPackage(DownloadProvider.context!!.packageName)
                            startActivitySafely(this@HistoryActivity, shareIntent, null)
                        }
                    }

                    override fun onItemLongClick(view: View?, position: Int) {
                        val manager = historyManager!!
                        // A long press takes the URL from the list the adapter currently shows.
                        val url = adapter.shownItems[position].url
                        // The dialog offers copy, open in new tab, delete and a cache option, all
                        // for the same url; the delete action gets refresh so the list reloads
                        // after removal.
                        DialogUtil.showOptions(
                            this@HistoryActivity,
                            R.string.an,
                            DialogOption(
                                textRes = R.string.e1,
                                onClick = CopyUrlAction(
                                    url,
                                    this@HistoryActivity
                                )
                            ),
                            DialogOption(
                                textRes = R.string.ax,
                                onClick = OpenInNewTabAction(
                                    this@HistoryActivity,
                                    url
                                )
                            ),
                            DialogOption(
                                textRes = R.string.dt,
                                onClick = DeleteEntryAction(
                                    manager,
                                    url,
                                    this@HistoryActivity::refresh
                                )
                            ),
                            DialogOption(
                                textRes = R.string.e4,
                                onClick = CacheConfig(
                                    manager,
                                    url,
                                    this@HistoryActivity
                                )
                            )
                        )
                    }

                    // Logs the call, then starts the activity unless the intent is null.
                    fun startActivitySafely(activity: Activity, intent: Intent?, options: Bundle?) {
                        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V")
                        if (intent == null) {
                            return
                        }
                        activity.startActivity(intent, options)
                    }
                })
        )
    }

    /**
     * Loads the history again and shows all of it, as after a deleted entry.
     */
    fun refresh() {
        // The load consumer is subscribed first, then both adapter lists are replaced with entries
        // and notifyDataSetChanged redraws every row. Setting shownItems to the full list drops
        // any search result from view.
        historyProvider.getLoader().subscribe(
            HistoryLoadConsumer(this),
            io.reactivex.internal.functions.Functions.ON_ERROR_MISSING)
        adapter.items = entries
        adapter.shownItems = entries
        adapter.notifyDataSetChanged()
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.c, menu)
        // The search menu item's action view must be a SearchView; this activity then receives
        // each text change and submit.
        val searchView = menu.findItem(R.id.be).actionView as SearchView
        searchView.setOnQueryTextListener(this)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * {@inheritDoc}
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, the home arrow included, ends the activity before the default handling
        // runs.
        finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * {@inheritDoc}
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning false leaves the submit to SearchView's default action; filtering happens only
        // on text changes.
        return false
    }

    /**
     * {@inheritDoc}
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        // A new HistoryFilter is made for each change and given the adapter; returning false also
        // keeps SearchView's default behavior.
        val filter = HistoryFilter(adapter)
        filter.filter(newText)
        return false
    }

    /**
     * shownItems drives the row count and binding: all items, or the last search's result.
     * filteredItems is lateinit, so reading it before a search throws.
     */
    class HistoryAdapter(var items: List<HistoryItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        lateinit var filteredItems: List<HistoryItem>
        /**
         * Starts as the constructor list, so before any search the adapter shows all items.
         */
        var shownItems: List<HistoryItem> = items

        /**
         * {@inheritDoc}
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int): Unit {
            val viewHolder: HistoryViewHolder = holder as HistoryViewHolder
            viewHolder.titleView.setText(shownItems[position].title)
            viewHolder.urlView.setText(shownItems[position].url)
            // The timestamp is read as milliseconds since the epoch; if formatting throws, the
            // row's date text shows the exception's description instead.
            val timestamp = shownItems[position].timestamp
            viewHolder.dateView.setText(try {
                DateFormat.getDateTimeInstance().format(Date(timestamp))
            } catch (e: Exception) {
                "$e"
            })
        }

        /**
         * {@inheritDoc}
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView adds the row itself; the holder receives
            // the full items list, not shownItems.
            val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.bq, parent, false)
            return HistoryViewHolder(
                layoutView,
                items
            )
        }

        /**
         * {@inheritDoc}
         */
        override fun getItemCount(): Int = shownItems.size

        /**
         * The view holder for a item in the adapter.
         */
        class HistoryViewHolder(
            itemView: View,
            val items: List<HistoryItem>
        ) : RecyclerView.ViewHolder(itemView) {

            /**
             * Each lookup is forced non-null, so the row layout must contain all three ids or
             * creating the holder throws.
             */
            val titleView: TextView = itemView.findViewById(R.id.iv)!!
            val urlView: TextView = itemView.findViewById(R.id.iw)!!
            val dateView: TextView = itemView.findViewById(R.id.iu)!!
        }
    }

    companion object {
        const val count = 0
    }
}
