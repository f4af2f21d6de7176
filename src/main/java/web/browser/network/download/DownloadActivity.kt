/*
 * Lists every download known to the Pump library, sorted with DownloadInfoComparator, and lets the
 * user search, start, pause, resume, open or delete them. onCreate must set the theme and window
 * background before super.onCreate and setContentView, and it builds the adapter over Pump's list.
 * When the adapter binds a row, it records the row's holder both in that DownloadInfo's extraData
 * and in the shared holderToInfo map. downloadListener uses both records to redraw a row on
 * progress, but only if the holder is still showing that download. The status button's click is
 * routed by the status ordinal, the same ordinal that picks the button's label in bind, and a long
 * press opens a delete dialog.
 */
package web.browser.network.download

import ads.Palette
import app.core.core.model.ProxyMode
import app.core.core.di.AppComponent
import app.download.DeleteDownloadClickListener
import app.download.DownloadActivityFilter
import app.download.DownloadInfoComparator
import app.download.EnableButtonRunnable
import app.download.FileSizeFormatter
import app.download.NoOpDialogClickListener
import ads.nativead.AdProxyManager
import app.settings.AppSettings
import app.browser.core.utils.Chain
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.common.ui.core.injection.WriteMode
import app.core.base.ui.dialog.BrowserDialogBuilder
import butterknife.ButterKnife
import com.google.android.material.button.MaterialButton
import com.huxq17.download.Pump
import com.huxq17.download.core.DownloadInfo
import com.huxq17.download.core.DownloadListener
import com.huxq17.download.core.connection.OkHttpDownloadConnection
import com.huxq17.download.utils.LogUtil
import com.safedk.android.utils.Logger
import com.xxnxx.simontok.browser.sarjan.R
import common.core.ui.ui.FileTypes
import okhttp3.OkHttpClient
import support.core.core.StringDecoder
import web.browser.network.vpn.LocalVpnService
import java.io.File
import java.util.Locale

/**
 * Activity zur Verwaltung von heruntergeladenen Dateien.
 *
 * Diese `Activity` zeigt eine Liste aller Downloads an und bietet eine Suche, das
 * Starten, Pausieren und Fortsetzen von Downloads sowie das Öffnen abgeschlossener Dateien.
 * Ein langes Drücken auf einen Eintrag öffnet einen Bestätigungsdialog.
 *
 * Der `downloadListener` aktualisiert bei Fortschritt den zugehörigen `DownloadViewHolder`
 * und loggt bei Fehlern den Fehlercode. Beim Zerstören der Activity wird er deaktiviert.
 */
class DownloadActivity : AppCompatActivity(), SearchView.OnQueryTextListener {
    /**
     * Stays null until onCreate builds it, which is why onQueryTextChange checks it before
     * filtering.
     */
    private var adapter: DownloadActivityAdapter? = null
    private lateinit var settings: AppSettings
    /**
     * Shared with the adapter, which overwrites a holder's entry each time the holder is rebound.
     * The map therefore always names the download a holder shows right now, even when an older
     * DownloadInfo still points at that holder through extraData.
     */
    private val holderToInfo = HashMap<DownloadViewHolder, DownloadInfo>()

    /**
     * Its callbacks read the current download and status from the listener base class. onDestroy
     * disables it so progress no longer reaches rows of a finished activity.
     */
    @JvmField val downloadListener: DownloadListener = object : DownloadListener() {
        override fun onProgress(progress: Int) {
            val downloadInfo = getDownloadInfo()
            // Skips downloads that were never bound to a row, because only onBindViewHolder sets
            // extraData.
            if (downloadInfo != null && downloadInfo.extraData != null) {
                val holder = downloadInfo.extraData as DownloadViewHolder
                // 检查holder是否有效,且info与id相同
                val info = holderToInfo[holder]
                // Stale rows are filtered out by id. Example: holder H showed download A and was
                // then recycled for B. A.extraData is still H, but holderToInfo[H] is B and the
                // ids differ, so A's progress does not overwrite B's row.
                if (info != null && info.id == downloadInfo.id) {
                    holder.bind(downloadInfo, status)
                }
            }
        }

        override fun onFailed() {
            super.onFailed()
            // Logs a decoded prefix followed by the failed download's error code.
            LogUtil.e(
                StringDecoder
                    .decode(
                        4910497284367174388L
                    ) + downloadInfo.errorCode
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The palette read here picks one of three themes. Every branch then sets the window
        // background the same way.
        settings = (WriteMode.getComponent(this) as AppComponent).settingsProvider.get()
        // setTheme has to run before super.onCreate and setContentView, so that the inflated views
        // use the chosen style.
        if (settings.palette == Palette.DARK) {
            setTheme(R.style.s4)
            window.setBackgroundDrawable(ColorDrawable(Chain.resolveColor(this)))
        } else if (settings.palette == Palette.BLACK) {
            setTheme(R.style.s6)
            window.setBackgroundDrawable(ColorDrawable(Chain.resolveColor(this)))
        } else {
            setTheme(R.style.s5)
            window.setBackgroundDrawable(ColorDrawable(Chain.resolveColor(this)))
        }

        super.onCreate(savedInstanceState)

        setContentView(R.layout.a4)

        ButterKnife.bind(this)

        // The !! makes a layout without this toolbar id fail at once with an exception.
        val toolbar: Toolbar = findViewById(R.id.t2)!!
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // This list is sorted in place and then handed to the adapter, so the adapter's downloads,
        // filtered and displayList all start as this same object.
        val dataList: MutableList<DownloadInfo> = Pump.getAllDownloadList()
        val recyclerView: RecyclerView = findViewById(R.id.fo)!!
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)

        dataList.sortWith(DownloadInfoComparator.INSTANCE)
        recyclerView.setLayoutManager(layoutManager)
        // Passing holderToInfo here is what lets downloadListener and the adapter share one
        // holder-to-download map.
        adapter = DownloadActivityAdapter(holderToInfo, dataList, settings)
        recyclerView.setAdapter(adapter)

        // The no-argument Handler posts to the current thread's looper, so the runnable runs on
        // the main thread only after onCreate has returned.
        Handler().post(EnableButtonRunnable(this))
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Disabling the listener after the activity is torn down stops further onProgress calls
        // from binding rows whose views are gone.
        downloadListener.disable()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.b, menu)
        val searchItem = menu.findItem(R.id.be)

        // This throws if the menu item has no SearchView as its action view.
        val searchView = searchItem.actionView as SearchView

        searchView.setOnQueryTextListener(this)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Jeder Menüeintrag schließt die Activity
        finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returning false leaves submit handling to the SearchView. Filtering already happens on every
     * text change.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    /**
     * Each change builds a new DownloadActivityFilter over the current adapter and passes it the
     * whole query text. Returning false marks the event as not consumed.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        val adapter = this.adapter
        if (adapter != null) {
            val downloadActivityFilter = DownloadActivityFilter(adapter)
            downloadActivityFilter.filter(newText)
        }
        return false
    }

    /**
     * Rows are drawn from displayList, and each bound DownloadInfo is tied to its holder in both
     * directions for the progress listener.
     */
    internal class DownloadActivityAdapter(
        val holderToInfo: HashMap<DownloadViewHolder, DownloadInfo>,
        val downloads: MutableList<DownloadInfo>,
        private val settings: AppSettings
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Both fields begin as the same instance as downloads, so until a search replaces them,
         * changes to one list show in all three.
         */
        var filtered: MutableList<DownloadInfo> = downloads
        var displayList: MutableList<DownloadInfo> = downloads

        /**
         * Row count and binding both read displayList (all downloads, or the last search's
         * result), so positions always index that list.
         */
        override fun getItemCount(): Int {
            return displayList.size
        }

        /**
         * The holder is bound first with the stored status, and then linked both ways. extraData
         * lets the listener find the row, and the map entry lets it check that the row has not
         * been recycled for another download.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as DownloadViewHolder
            val downloadInfo = displayList[position]
            val state = downloadInfo.status
            viewHolder.bind(downloadInfo, state)
            downloadInfo.extraData = viewHolder
            holderToInfo[viewHolder] = downloadInfo
        }

        /**
         * Each holder gets the adapter so the delete confirmation in its dialog can reach the
         * list.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.bc, parent, false)
            return DownloadViewHolder(view, this, settings)
        }
    }

    internal class DownloadViewHolder(
        itemView: View,
        downloadListAdapter: DownloadActivityAdapter,
        private val settings: AppSettings
    ) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener {
        /**
         * Both lateinit fields are set only by bind, so they must be filled before onClick reads
         * them.
         */
        lateinit var downloadInfo: DownloadInfo
        private lateinit var status: DownloadInfo.Status
        private var sizeText: String = ""

        /**
         * Built once per holder in init and reused for every download the holder later shows. The
         * delete listener is given the adapter and this holder, not a specific DownloadInfo.
         */
        private val dialog: AlertDialog

        init {
            // Taps are registered only on the status button, while a long press anywhere on the
            // row opens the dialog.
            itemView.findViewById<View>(R.id.dl_status)!!.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
            dialog = BrowserDialogBuilder(itemView.context)
                .setTitle(
                    StringDecoder
                        .decode(
                            4910497069618809588L
                        )
                )
                .setPositiveButton(
                    StringDecoder
                        .decode(
                            4910497000899332852L
                        ),
                    DeleteDownloadClickListener(downloadListAdapter, this)
                )
                .setNegativeButton(
                    StringDecoder
                        .decode(
                            4910496983719463668L
                        ), NoOpDialogClickListener.INSTANCE
                )
                .create()
        }

        fun bind(downloadInfo: DownloadInfo, status: DownloadInfo.Status) {
            this.downloadInfo = downloadInfo
            this.status = status
            (itemView.findViewById<View>(R.id.dl_name) as TextView).text = downloadInfo.name
            (itemView.findViewById<View>(R.id.dl_name) as TextView).isSelected = true
            // Starts as a decoded default and is replaced by the live speed only in the ordinal 2
            // case below.
            var speedText =
                StringDecoder
                    .decode(
                        4910496442553584372L
                    )
            val progress = downloadInfo.progress
            (itemView.findViewById<View>(R.id.dl_progress) as ProgressBar).progress =
                progress
            // Beschriftung des Status-Buttons nach Position im Status-Enum
            when (status.ordinal) {
                0 -> (itemView.findViewById<View>(R.id.dl_status) as MaterialButton).text =
                    itemView.context.getString(R.string.og)

                1 -> (itemView.findViewById<View>(R.id.dl_status) as MaterialButton).text =
                    itemView.context.getString(R.string.pm)

                // Ordinal 2 is the only state whose row shows a speed, and it is also the state in
                // which onClick pauses the download.
                2 -> {
                    (itemView.findViewById<View>(R.id.dl_status) as MaterialButton).text =
                        itemView.context.getString(R.string.m3)
                    speedText = downloadInfo.speed
                }

                3 -> (itemView.findViewById<View>(R.id.dl_status) as MaterialButton).text =
                    itemView.context.getString(R.string.m4)

                4 -> (itemView.findViewById<View>(R.id.dl_status) as MaterialButton).text =
                    itemView.context.getString(R.string.dh)

                5 -> (itemView.findViewById<View>(R.id.dl_status) as MaterialButton).text =
                    itemView.context.getString(R.string.p0)

                6 -> (itemView.findViewById<View>(R.id.dl_status) as MaterialButton).text =
                    itemView.context.getString(R.string.av)

                7 -> (itemView.findViewById<View>(R.id.dl_status) as MaterialButton).text =
                    itemView.context.getString(R.string.dq)

                else -> {}
            }
            (itemView.findViewById<View>(R.id.dl_speed) as TextView).text = speedText
            val completedSize = downloadInfo.completedSize
            val contentLength = downloadInfo.contentLength
            // The download text is the formatted completed size followed by this slash and the
            // formatted total, so both sizes go through the same formatter.
            sizeText = "/" + FileSizeFormatter.formatSize(contentLength)

            (itemView.findViewById<View>(R.id.dl_download) as TextView).text = (FileSizeFormatter.formatSize(
                completedSize
            )
                    + sizeText)
            // The icon is chosen from the category FileTypes gives the file path, compared against
            // decoded category strings.
            val fileCategory = FileTypes.getCategory(File(downloadInfo.filePath))
            // Categories with no branch get the layout's own icon, so a recycled holder does not
            // keep the previous item's icon.
            when (fileCategory) {
                 StringDecoder
                    .decode(
                        4910496287934761716L
                    ) ->                 {(itemView.findViewById<View>(R.id.dl_icon) as ImageView).setImageResource(R.drawable.id)
                    }

                 StringDecoder
                    .decode(
                        4910496305114630900L
                    ) ->                 {(itemView.findViewById<View>(R.id.dl_icon) as ImageView).setImageResource(R.drawable.ic)
                    }

                 StringDecoder
                    .decode(
                        4910496322294500084L
                    ) ->                 {(itemView.findViewById<View>(R.id.dl_icon) as ImageView).setImageResource(R.drawable.id)
                    }

                 StringDecoder
                    .decode(
                        4910496339474369268L
                    ) ->                 {(itemView.findViewById<View>(R.id.dl_icon) as ImageView).setImageResource(R.drawable.id)
                    }

                 StringDecoder
                    .decode(
                        4910496356654238452L
                    ) ->                 {(itemView.findViewById<View>(R.id.dl_icon) as ImageView).setImageResource(R.drawable.ie)
                    }

                else -> (itemView.findViewById<View>(R.id.dl_icon) as ImageView).setImageResource(R.drawable.id)
            }
        }

        /**
         * The extension is returned only if the last dot comes after the last slash or backslash.
         * Example: "/dl/Clip.MP4" gives separator 3 and dot 8, so the result is "mp4". "/a.b/file"
         * gives separator 4 and dot 2, so the result is null. A path ending in a dot gives an
         * empty string.
         */
        fun getFileExtension(path: String): String? {
            val separatorIndex = path.lastIndexOf('/').coerceAtLeast(path.lastIndexOf('\\'))
            var dotIndex = path.lastIndexOf('.')
            // a dot inside a directory name is not an extension
            if (separatorIndex > dotIndex) {
                dotIndex = -1
            }
            return if (dotIndex == -1) null else path.substring(dotIndex + 1)
                .lowercase(Locale.getDefault())
        }

        override fun onClick(v: View) {
            // The row itself also uses this holder as its long-click target, so this guard makes
            // sure only the status button triggers the actions below.
            if (v !== itemView.findViewById<View>(R.id.dl_status)) {
                return
            }
            // Uses the same ordinal mapping as bind, so the action matches the label the button
            // shows.
            when (status.ordinal) {
                0 -> {
                    // The automatic proxy is requested only when the proxy mode is AUTO and the
                    // local VPN service is not running.
                    val useAutoProxy =
                        settings.proxyMode == ProxyMode.AUTO && !LocalVpnService.isVpnRunning
                    val client: OkHttpClient? =
                        AdProxyManager((v as MaterialButton).context.applicationContext)
                            .createHttpClient(useAutoProxy)
                    // With a null client no config is built, and the request goes out with
                    // whatever connection setup Pump already has.
                    if (client != null) {
                        Pump.newConfigBuilder()
                            .setDownloadConnectionFactory(OkHttpDownloadConnection.Factory(client)).build()
                    }
                    // The request reuses the stored id, URL and path, so it addresses the existing
                    // list entry and does not add a new one.
                    Pump.newRequest(downloadInfo.url, downloadInfo.filePath)
                        .setId(downloadInfo.id).submit()
                }

                1 -> {}

                2 -> Pump.pause(downloadInfo.id)

                // Ordinals 4 and 5 both resume by id. Ordinal 1 does nothing, and ordinal 3 falls
                // to the else branch.
                4, 5 -> Pump.resume(downloadInfo.id)

                // Opens the finished file. One decoded extension is handled by dedicated branches,
                // and every other extension goes through the generic viewer intent.
                6 -> {
                    val filePath = downloadInfo.filePath
                    val intent = Intent()
                    intent.action =
                        StringDecoder.decode(
                            4910496219215284980L
                        )
                    // Only the pre-N branch uses this file URI. The other branches use
                    // FileProvider content URIs.
                    val uri = Uri.fromFile(File(filePath))
                    if (getFileExtension(filePath) != StringDecoder.decode(4910496051711560436L)) {
                        // The MIME type comes from the lowercased extension, and the provider
                        // authority is the app package name plus a decoded suffix.
                        intent.setDataAndType(
                            FileProvider.getUriForFile(
                                v.context,
                                v.context.applicationContext.packageName
                                        + StringDecoder.decode(4910496034531691252L),
                                File(filePath)
                            ),
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(filePath))
                        )
                        // Lets the receiving app read the content URI without holding storage
                        // permission itself.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // Checking for a handler first shows a toast when no app can open the
                        // file, instead of calling startActivity with nothing to receive the
                        // intent.
                        if (intent.resolveActivity(v.context.packageManager) != null) {
                            startActivitySafe(v.context, intent)
                        } else {
                            Toast.makeText(
                                v.context,
                                v.context.resources.getString(R.string.p0),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val contentUri = FileProvider.getUriForFile(
                            v.context,
                            StringDecoder.decode(4910495974402149108L),
                            File(filePath)
                        )
                        val viewIntent = Intent(
                            StringDecoder.decode(
                                4910495772538686196L
                            )
                        )
                        viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        viewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        viewIntent.putExtra(
                            StringDecoder
                                .decode(
                                    4910495656574569204L
                                ), true
                        )
                        viewIntent.data = contentUri
                        startActivitySafe(v.context, viewIntent)
                    } else {
                        val viewIntent = Intent(
                            StringDecoder.decode(
                                4910495484775877364L
                            )
                        )
                        // Assigning flags replaces any set earlier, leaving only CLEAR_TOP on this
                        // intent.
                        viewIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        viewIntent.setDataAndType(uri, StringDecoder.decode(4910495368811760372L))
                        startActivitySafe(v.context, viewIntent)
                    }
                }

                else -> {
                    StringDecoder.decode(4910494707386796788L)
                    StringDecoder.decode(4910494690206927604L)
                }
            }
        }

        override fun onLongClick(v: View): Boolean {
            dialog.show()
            return true
        }

        companion object {
            const val VIEW_TYPE = 0

            /**
             * Logs the call before the null check, so the log line appears even when nothing is
             * started. A null intent returns without any effect.
             */
            fun startActivitySafe(context: Context, viewIntent: Intent?) {
                Logger.d(
                    "SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V"
                )
                if (viewIntent == null) {
                    return
                }
                context.startActivity(viewIntent)
            }
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
