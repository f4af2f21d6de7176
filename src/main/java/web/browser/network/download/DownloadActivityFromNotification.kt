/*
 * Lists the downloads Pump knows of and narrows them by the text typed in a search box. onCreate
 * reads Pump's list once, sorts it in place and hands that same list to the adapter, which draws
 * its rows from displayList. Each change of the search text builds a new
 * NotificationDownloadFilter around the one adapter and filters with that text. Any options item,
 * the up arrow included, closes the screen.
 */
package web.browser.network.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.download.NotificationDownloadFilter
import app.download.NotificationDownloadInfoComparator
import com.google.android.material.button.MaterialButton
import com.huxq17.download.Pump
import com.huxq17.download.core.DownloadInfo
import com.xxnxx.simontok.browser.sarjan.R

/** The downloads list as opened from a download notification: Pump's downloads, oldest first, searchable by name. */
class DownloadActivityFromNotification : AppCompatActivity(), SearchView.OnQueryTextListener {
    private lateinit var adapter: NotificationDownloadAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is fixed here rather than read from the settings, and it must come before
        // super.onCreate so the views made from the layout take its attributes.
        setTheme(R.style.s5)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a4)
        setSupportActionBar(findViewById<Toolbar>(R.id.t2))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val downloads: MutableList<DownloadInfo> = Pump.getAllDownloadList()
        // sortWith reorders Pump's returned list itself, so the adapter below receives it already
        // sorted as its oldList.
        downloads.sortWith(NotificationDownloadInfoComparator.INSTANCE)
        adapter = NotificationDownloadAdapter(downloads)
        val recyclerView: RecyclerView = findViewById(R.id.fo)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.b, menu)
        (menu.findItem(R.id.be).actionView as SearchView).setOnQueryTextListener(this)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item that reaches here ends the screen, not only the up arrow.
        finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returning false leaves submit to the SearchView's default handling; the list is already
     * narrowed while typing.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String): Boolean {
        // A fresh filter is built on each keystroke, and every one of them works on the same
        // adapter.
        NotificationDownloadFilter(adapter).filter(newText)
        return false
    }

    class NotificationDownloadAdapter(val oldList: MutableList<DownloadInfo>) :
        RecyclerView.Adapter<NotificationDownloadAdapter.RowHolder>() {
        /**
         * Both lists start as the very same object as oldList, so they stay one list until
         * something reassigns them.
         */
        var filtered: MutableList<DownloadInfo> = oldList
        var displayList: MutableList<DownloadInfo> = oldList

        override fun getItemCount(): Int = displayList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
            RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.bc, parent, false))

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            // Count and rows both read displayList, so whatever list the filter puts there is
            // exactly what the screen shows.
            val info = displayList[position]
            holder.itemView.findViewById<TextView>(R.id.dl_name)!!.text = info.name
            holder.itemView.findViewById<ProgressBar>(R.id.dl_progress)!!.progress = info.progress
            // The label is picked by the status enum's ordinal, so STATUS_LABELS must list its
            // eight strings in the order of that enum's constants; ordinal 0 shows R.string.og,
            // ordinal 7 shows R.string.dq.
            holder.itemView.findViewById<MaterialButton>(R.id.dl_status)!!.setText(STATUS_LABELS[info.status.ordinal])
        }

        class RowHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    class Constants {
        companion object {
            const val NO_FLAGS = 0
        }
    }

    companion object {
        const val NO_FLAGS = 0

        @JvmField
        val STATUS_LABELS = intArrayOf(R.string.og, R.string.pm, R.string.m3, R.string.m4, R.string.dh, R.string.p0, R.string.av, R.string.dq)
    }
}
