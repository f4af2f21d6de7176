/*
 * Builds and runs a tabbed browser window, and leaves ads, history recording, incognito and exit
 * to subclasses through abstract hooks. onCreate wires it in a fixed order. The controller exists
 * before the TabManager because createTab hands it to every session. setupToolbar and setupDrawers
 * set searchView and tabAdapter before the first tab opens, since showTab and notifyTabsChanged
 * read both. The drawer's adapter wraps the TabManager's list, so each change must be followed by
 * notifyTabsChanged. Views are looked up once through getCachedView, and VPN results come back
 * through onStatusChanged and onActivityResult.
 */
package web.browser.network.browser.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.palette.graphics.Palette
import app.browser.core.utils.Chain
import kotlin.jvm.internal.Ref.ObjectRef
import app.browser.core.com.PanelController
import app.browser.core.menu.MenuContext
import app.browser.core.menu.MenuItemClickListener
import app.browser.core.webview.DownloadList
import app.browser.core.webview.HistoryList
import app.browser.base.controller.UiController
import app.browser.core.action.Promise
import app.entry.model.Entry
import app.browser.core.database.history.HistoryProvider
import app.browser.core.network.UrlTracker
import app.browser.core.tab.TabManager
import app.browser.core.tab.TabState
import app.bookmark.ui.BookmarkFragment
import app.browser.base.dialog.BookmarkDialogAction
import app.browser.menu.BrowserMenuClickListener
import app.browser.menu.ItemActionClickListener
import app.browser.menu.Payload
import app.browser.menu.PanelActionClickListener
import app.browser.menu.SecondaryActionClickListener
import app.browser.menu.ShareIntentClickListener
import app.core.core.ads.NativeAdHost
import app.core.core.model.HistoryItem
import app.core.core.utils.UrlUtils
import app.di.providers.AppConfig
import common.inject.internal.core.component.FragmentInjector
import app.keyboard.ConsentOuter
import app.list.filter.PageCache
import app.keyboard.DensityUtils
import app.keyboard.ToolbarLongClickListener
import app.keyboard.ToolbarPaletteListener
import app.keyboard.WindowBackgroundRunnable
import app.keyboard.VpnHintRunnable
import app.webview.NetworkStateConsumer
import app.webview.TabSession
import app.webview.connectivity.ConnectivityHelperFactory
import app.webview.connectivity.NetworkAvailableFunction
import app.webview.connectivity.NetworkMonitor
import app.di.providers.CacheConstantsImpl
import com.xxnxx.simontok.browser.sarjan.R
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import support.common.Controller
import web.browser.network.proxy.ads.ProxyManager
import web.browser.network.view.SearchView
import web.browser.network.vpn.LocalVpnService

/**
 * The browser window: a toolbar with the address field, the shown tab's page, a tab drawer and
 * a bookmark drawer. Subclasses decide what the window does with ads, history and exit.
 */
abstract class BrowserActivity : ThemableBrowserActivity(), LocalVpnService.OnStatusChangedListener, DensityUtils, UiController {

    var adHost: NativeAdHost? = null

    @JvmField
    var loadListener: LoadListener? = null

    @JvmField
    var isImmersive = false

    /**
     * Starts as the browser_toolbar colour resource, set in onCreate.
     */
    @JvmField
    var currentColor = 0

    /**
     * The ColorDrawable the window gets in onCreate, held so the window can be handed the same
     * drawable again.
     */
    @JvmField
    var defaultBackground: Drawable? = null

    /**
     * Set in onCreate by iconBitmap to a square render of the browser icon, and null until then.
     */
    @JvmField
    var defaultIcon: Bitmap? = null

    /**
     * Equals VPN_REQUEST, the code onActivityResult checks before starting the VPN service.
     */
    @JvmField
    val vpnResultCode = VPN_REQUEST

    /**
     * Launches with VPN_REQUEST, so its result reaches onActivityResult, where only RESULT_OK
     * starts LocalVpnService.
     */
    @JvmField
    val vpnPermissionLauncher = PermissionLauncher(this, VPN_REQUEST)

    @JvmField
    var layoutState = View.VISIBLE

    /**
     * Assigned in onCreate to a BookmarkDialogAction. As with the other lateinit fields here,
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var promise: Promise

    @JvmField
    var panelController: PanelController? = null

    /**
     * historyList and downloadList are created in setupPanels, and only historyList gets a click
     * handler there.
     */
    lateinit var historyList: HistoryList

    lateinit var downloadList: DownloadList

    lateinit var tabManager: TabManager

    /**
     * Set from createController before the TabManager is built, because createTab passes it to
     * every new session.
     */
    lateinit var controller: Controller

    /**
     * Assigned in setupToolbar from the layout, so nothing may use it before that call in
     * onCreate.
     */
    lateinit var searchView: SearchView

    /**
     * A single tracker shared by every session this window creates in createTab.
     */
    private val networkTracker = UrlTracker()
    /**
     * Maps view ids to views. It is filled on first lookup and never cleared, which works only
     * because setContentView runs once, in onCreate.
     */
    private val viewCache = SparseArray<View>()
    /**
     * Created on the first proxyManager call, then reused.
     */
    private val proxy by lazy { ProxyManager() }
    /**
     * Built on first use, which is the first createTab; every later tab subscribes to this same
     * monitor.
     */
    private val networkMonitor by lazy {
        val component = FragmentInjector.getComponent(this) as CacheConstantsImpl
        ConnectivityHelperFactory(component.connectivityManagerProvider, component.applicationProvider).get() as NetworkMonitor
    }
    /**
     * Wraps the list tabManager.tabs returns when setupDrawers runs. ArrayAdapter keeps that list
     * object and redraws only on notifyDataSetChanged.
     */
    private lateinit var tabAdapter: ArrayAdapter<TabSession>

    abstract fun recordEntry(title: String, url: String)

    abstract fun createController(): Controller

    abstract fun initializeAds(bundle: Bundle?)

    abstract fun closeApp()

    abstract fun onIndexChanged(index: Int)

    abstract fun loadAdConfig()

    abstract fun isIncognito(): Boolean

    /**
     * Sets whether this window's pages may keep cookies.
     */
    abstract fun updateCookiePreference()

    /**
     * Like onTabClosed, the default only refreshes the tab counter and the drawer list, so an
     * override that skips super leaves both stale.
     */
    open fun onTabOpened() {
        notifyTabsChanged()
    }

    open fun onTabClosed() {
        notifyTabsChanged()
    }

    /**
     * The address is not rewritten while the field has focus, so a page navigating does not
     * overwrite what the user is typing. The focus listener in setupToolbar puts the address back
     * when the field loses focus.
     */
    open fun onUrlChanged(url: String, isMainFrame: Boolean) {
        if (!searchView.hasFocus()) {
            searchView.setText(url, false)
        }
        notifyTabsChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.browser_activity)
        currentColor = ContextCompat.getColor(this, R.color.browser_toolbar)
        defaultBackground = ColorDrawable(Chain.resolveColor(this))
        window.setBackgroundDrawable(defaultBackground)
        defaultIcon = iconBitmap()
        // Must come before TabManager(this), because createTab reads controller for each session
        // and an unset lateinit would throw.
        controller = createController()
        tabManager = TabManager(this)
        // setupToolbar assigns searchView and setupDrawers builds tabAdapter over tabManager.tabs,
        // so both must follow the TabManager and come before the first tab.
        setupToolbar()
        setupDrawers()
        promise = BookmarkDialogAction()
        val root = findViewById<View>(android.R.id.content)
        root.viewTreeObserver.addOnGlobalLayoutListener(ConsentOuter(root, this))
        // post defers the runnable until the view's queue runs it, which is after onCreate has
        // returned.
        findViewById<View>(R.id.k5).post(VpnHintRunnable(this))
        setupPanels()
        // Subclasses get the saved state, which is null on a fresh start.
        initializeAds(savedInstanceState)
        // A VIEW intent with a non-blank address opens that address as the first tab. Any other
        // start, such as a launcher tap, opens the homepage.
        tabManager.firstTab(intentUrl(intent) ?: settings().homepage())
        // After recreation the FragmentManager restores the old BookmarkFragment, and this check
        // keeps a second one from being added. commitNow makes the fragment findable at once by
        // bookmarkDrawer.
        if (supportFragmentManager.findFragmentById(R.id.browser_bookmark_drawer) == null) {
            supportFragmentManager.beginTransaction().add(R.id.browser_bookmark_drawer, BookmarkFragment()).commitNow()
        }
    }

    override fun onResume() {
        super.onResume()
        tabManager.resumeCurrent()
        // Runs on every resume, so a cookie setting changed elsewhere applies as soon as the user
        // returns.
        updateCookiePreference()
    }

    override fun onDestroy() {
        // Stops VPN status callbacks from reaching this window before its tabs and views are torn
        // down.
        LocalVpnService.removeOnStatusChangedListener(this)
        closeAllTabs()
        super.onDestroy()
    }

    /**
     * Each press undoes one layer, outermost first: the panel, an open drawer, the address field's
     * focus, the page's history, then the tab itself. For example, with two tabs and no back
     * history in the shown one, a press closes that tab. Only a lone tab with nothing to go back
     * to lets super finish the window.
     */
    override fun onBackPressed() {
        val panel = getCachedView(R.id.browser_panel)
        if (panel.visibility == View.VISIBLE) {
            panel.visibility = View.GONE
            return
        }
        val drawer = getCachedView(web.browser.network.R.id.drawer_layout) as DrawerLayout
        if (drawer.isDrawerOpen(Gravity.START) || drawer.isDrawerOpen(Gravity.END)) {
            drawer.closeDrawers()
            return
        }
        if (searchView.hasFocus()) {
            searchView.clearFocus()
            return
        }
        val session = tabManager.currentTab.session
        if (session != null && session.canGoBack()) {
            session.goBack()
        } else if (tabManager.size() > 1) {
            tabManager.closeTab(tabManager.currentIndex)
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes get only the super handling, and a cancelled VPN prompt starts
        // nothing.
        if (requestCode == VPN_REQUEST && resultCode == Activity.RESULT_OK) {
            startVpnService()
        }
    }

    /**
     * currentTab and getTabState return the same TabState.
     */
    fun currentTab(): TabState = tabManager.currentTab

    fun getTabState(): TabState = tabManager.currentTab

    fun getCachedView(id: Int): View {
        var view = viewCache.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache.put(id, view)
        }
        return view
    }

    fun findCachedViewById(id: Int): View = getCachedView(id)

    /**
     * Gives the bookmark drawer's side; the tab drawer always takes the other side through
     * tabDrawerGravity.
     */
    fun getDrawerGravity(): Int = if (settings().drawerOnLeft) Gravity.START else Gravity.END

    /**
     * A new session for this window's next tab; its page is told when the device goes on or off line.
     */
    fun createTab(): TabSession {
        // Reading networkMonitor here builds it when the first tab is created.
        val session = TabSession(this, controller, isIncognito(), networkTracker)
        // NetworkAvailableFunction maps each connectivity change, and the result goes to this
        // session's NetworkStateConsumer. The subscription is kept on session.network.
        session.network = networkMonitor.changes().map(NetworkAvailableFunction(networkMonitor)).subscribe(NetworkStateConsumer(session))
        return session
    }

    /**
     * Puts the tab's page in the content area and its address in the address field.
     */
    fun showTab(session: TabSession) {
        val content = getCachedView(R.id.browser_content) as FrameLayout
        // Clearing first keeps only one page in the content area.
        content.removeAllViews()
        val webView = session.webView
        // A View can have only one parent, and adding one still attached elsewhere makes addView
        // throw IllegalStateException, so it is detached first.
        if (webView != null) {
            (webView.parent as? ViewGroup)?.removeView(webView)
            content.addView(webView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
        searchView.setText(session.getUrl(), false)
        notifyTabsChanged()
    }

    fun closeTab(index: Int) {
        tabManager.closeTab(index)
    }

    /**
     * Must follow any change to the tab list, because the counter shows tabManager.size() and the
     * drawer's adapter redraws only when notified. For example, closing the second of three tabs
     * shows 2.
     */
    fun notifyTabsChanged() {
        (getCachedView(R.id.browser_tabs) as TextView).text = tabManager.size().toString()
        tabAdapter.notifyDataSetChanged()
    }

    fun updateProgress(progress: Int) {
        val bar = getCachedView(R.id.browser_progress) as ProgressBar
        bar.progress = progress
        // Below 100 the bar shows. At 100 it hides but keeps its space, being INVISIBLE rather
        // than GONE, so the toolbar does not shift. For example, 40 shows the bar and 100 hides
        // it.
        bar.visibility = if (progress < 100) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Opens the typed text in the shown tab: an address as it is, anything else through the
     * search address of the settings.
     */
    fun searchTheWeb(text: String) {
        // Input of only spaces does nothing, and focus is not dropped either.
        if (text.isBlank()) {
            return
        }
        val url = UrlUtils.smartUrlFilter(text, settings().searchUrl())
        searchView.clearFocus()
        hideKeyboard()
        // If the shown tab has no session, the address is dropped without any notice.
        tabManager.currentTab.session?.loadUrl(url)
    }

    fun goHome() {
        tabManager.currentTab.session?.loadUrl(settings().homepage())
    }

    /**
     * The browser menu: back, forward and (when another app takes the page) "open with" above the
     * rows the menu's settings give.
     */
    fun openBrowserMenu() {
        // The address and session are put in ObjectRef holders, so every row and button listener
        // reads the same values, taken when the menu opens.
        val url = ObjectRef<String>()
        url.element = tabManager.currentTab.session?.getUrl()
        val session = ObjectRef<TabSession>()
        session.element = tabManager.currentTab.session
        // With no address the intent gets an empty Uri.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.element ?: ""))
        val content = LayoutInflater.from(this).inflate(R.layout.browser_menu, null)
        // Passing true makes the popup focusable, so it receives key input such as Back while
        // shown.
        val popup = PopupWindow(content, resources.getDimensionPixelSize(R.dimen.browser_menu_width), ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val rows = MenuItemClickListener(this, MenuContext(settings(), tabManager), intent, packageManager, url, popup)
        val labels = resources.getStringArray(R.array.browser_menu_rows)
        val list = content.findViewById<ListView>(R.id.browser_menu_list)!!
        // drawerItems gives indices into browser_menu_rows, and each index is shown by its label.
        // For example, index 15 shows labels[15] and also makes the open-with button visible.
        val items = rows.drawerItems()
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, items.map { labels[it] })
        list.onItemClickListener = rows
        // Back and forward act on the session captured when the menu opened.
        content.findViewById<View>(R.id.browser_menu_back)!!.setOnClickListener(PanelActionClickListener(session))
        content.findViewById<View>(R.id.browser_menu_forward)!!.setOnClickListener(SecondaryActionClickListener(session))
        val openWith = content.findViewById<View>(R.id.browser_menu_open)!!
        openWith.setOnClickListener(ShareIntentClickListener(this, intent, popup))
        openWith.visibility = if (items.contains(OPEN_WITH_ROW)) View.VISIBLE else View.GONE
        content.findViewById<View>(R.id.browser_menu_bookmark)!!.setOnClickListener(ItemActionClickListener(url, session, this, Payload(bookmarkDrawer())))
        popup.showAsDropDown(getCachedView(R.id.browser_menu))
    }

    /**
     * Tints the toolbar with the page icon's colour, then gives the window its own background back.
     */
    fun changeToolbarBackground(icon: Bitmap) {
        val toolbar = getCachedView(web.browser.network.R.id.toolbar_layout)
        // The listener gets the toolbar colour resource and the toolbar's current background.
        val listener = ToolbarPaletteListener(ContextCompat.getColor(this, R.color.browser_toolbar), this, toolbar.background)
        // Palette.generate runs synchronously, so the icon is analysed on the calling thread
        // before the listener applies the result.
        listener.onGenerated(Palette.from(icon).generate())
        // The window background is handed back TOOLBAR_ANIMATION_MS, 300 ms, after the tint is
        // applied.
        toolbar.postDelayed(WindowBackgroundRunnable(window, this), TOOLBAR_ANIMATION_MS)
    }

    /**
     * state is a View visibility constant. The drawer layout is asked to lay out again so the
     * space the toolbar gives up or takes is shared out anew.
     */
    fun refreshLayout(state: Int) {
        getCachedView(web.browser.network.R.id.toolbar_layout).visibility = state
        getCachedView(web.browser.network.R.id.drawer_layout).requestLayout()
    }

    /**
     * Zero means unset, so resolveColor(0, d) gives d and any other colour comes back unchanged.
     * Fully transparent black, which is 0, therefore cannot pass through.
     */
    fun resolveColor(color: Int, defaultColor: Int): Int = if (color == 0) defaultColor else color

    /**
     * The drawers are closed first, then block runs within the same call.
     */
    fun performExit(block: () -> Unit) {
        (getCachedView(web.browser.network.R.id.drawer_layout) as DrawerLayout).closeDrawers()
        block()
    }

    /**
     * The page views are also removed from the content area, so no closed tab's page stays on
     * screen.
     */
    fun closeAllTabs() {
        tabManager.closeAll()
        (getCachedView(R.id.browser_content) as FrameLayout).removeAllViews()
        notifyTabsChanged()
    }

    fun pauseTabs() {
        tabManager.pauseAll()
    }

    /**
     * Closes every tab, forgets cookies and stored page data, and closes the window.
     */
    fun terminate() {
        closeAllTabs()
        // removeAllCookies works asynchronously, and a null callback gives no notice when it
        // completes. finish follows without waiting for it.
        CookieManager.getInstance().removeAllCookies(null)
        WebStorage.getInstance().deleteAllData()
        finish()
    }

    /**
     * An address sent from outside opens in a new tab.
     */
    fun handleNewIntent(intent: Intent) {
        // An intent that is not VIEW, or that lacks a non-blank address, is ignored.
        val url = intentUrl(intent) ?: return
        tabManager.newTab(url, true)
    }

    /**
     * Looks the provider up on each call, through the injector component cast to AppConfig.
     */
    fun entryRepository(): HistoryProvider = (FragmentInjector.getComponent(this) as AppConfig).historyProviderProvider.get()

    fun databaseScheduler(): Scheduler = Schedulers.io()

    fun proxyManager(): ProxyManager = proxy

    /**
     * Returns a new instance on every call.
     */
    fun getCryptoUtils(): ads.nativead.DensityUtils = ads.nativead.DensityUtils()

    fun showVpnInfo() {
        // Reads LocalVpnService.isVpnRunning at the moment of the call.
        Toast.makeText(this, if (LocalVpnService.isVpnRunning) R.string.browser_vpn_on else R.string.browser_vpn_off, Toast.LENGTH_SHORT).show()
    }

    fun startVpnService() {
        startService(Intent(this, LocalVpnService::class.java))
    }

    override fun onStatusChanged(status: String?, isRunning: Boolean) {
        // runOnUiThread lets the status be reported from any thread, while the image swap itself
        // runs on the UI thread.
        runOnUiThread {
            (findViewById<View>(R.id.jg) as ImageView).setImageResource(if (isRunning) R.drawable.i_ else R.drawable.ia)
        }
    }

    override fun saveEntry(entry: Entry) {
        Toast.makeText(this, R.string.browser_bookmark_saved, Toast.LENGTH_SHORT).show()
        // Refreshing makes the new bookmark appear in the drawer without reopening it.
        bookmarkDrawer().refresh()
    }

    /**
     * onCreate adds the fragment with commitNow, so this cast holds from then on. Before that the
     * lookup is null and the cast throws.
     */
    fun bookmarkDrawer(): BookmarkFragment = supportFragmentManager.findFragmentById(R.id.browser_bookmark_drawer) as BookmarkFragment

    /**
     * Clearing focus fires the focus listener from setupToolbar, which puts the page address back
     * in place of any text not yet sent.
     */
    override fun onKeyboardVisibilityChanged(open: Boolean) {
        if (!open && searchView.hasFocus()) {
            searchView.clearFocus()
        }
    }

    private fun setupToolbar() {
        searchView = getCachedView(R.id.browser_search) as SearchView
        // Suggestions come from PageCache, and choosing one loads its address through
        // searchTheWeb, just as if it had been typed.
        searchView.setAdapter(PageCache(this, (FragmentInjector.getComponent(this) as CacheConstantsImpl).filterSettingsProvider.get().apiService).also { it.onItemClick = { item -> searchTheWeb(item.url) } })
        // Before focus arrives, the field is filled with the shown page's address and selected, so
        // the first keystroke replaces it.
        searchView.onPreFocusListener = object : SearchView.OnPreFocusListener {
            override fun onPreFocus() {
                if (!searchView.hasFocus()) {
                    searchView.setText(tabManager.currentTab.session?.getUrl() ?: "", false)
                    searchView.selectAll()
                }
            }
        }
        searchView.setSelectAllOnFocus(true)
        // When the field loses focus, unsent text is replaced by the shown page's address, or by
        // an empty string when there is no session.
        searchView.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                searchView.setText(tabManager.currentTab.session?.getUrl() ?: "", false)
            }
        }
        // The soft-keyboard actions GO, DONE and SEARCH can arrive with a null event, hence the ?.
        // on it, while a hardware Enter matches by key code. Returning true consumes the action.
        searchView.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                searchTheWeb(view.text.toString())
                true
            } else {
                false
            }
        }
        getCachedView(R.id.lm).setOnClickListener { tabManager.currentTab.session?.reload() }
        getCachedView(R.id.k5).setOnLongClickListener(ToolbarLongClickListener(this))
        getCachedView(R.id.browser_menu).setOnClickListener(BrowserMenuClickListener(this))
        // Opens the tab drawer on the side opposite the bookmarks.
        getCachedView(R.id.browser_tabs).setOnClickListener {
            (getCachedView(web.browser.network.R.id.drawer_layout) as DrawerLayout).openDrawer(tabDrawerGravity())
        }
    }

    /**
     * The tab drawer and the bookmark drawer take opposite edges, set from drawerOnLeft before the
     * list is built.
     */
    private fun setupDrawers() {
        (getCachedView(R.id.browser_tab_drawer).layoutParams as DrawerLayout.LayoutParams).gravity = tabDrawerGravity()
        (getCachedView(R.id.browser_bookmark_drawer).layoutParams as DrawerLayout.LayoutParams).gravity = getDrawerGravity()
        // Each row reuses convertView when one is given. A tab with an empty title shows its
        // address, and the shown tab's row is marked selected.
        tabAdapter = object : ArrayAdapter<TabSession>(this, R.layout.browser_tab_row, R.id.browser_tab_title, tabManager.tabs) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val row = convertView ?: LayoutInflater.from(context).inflate(R.layout.browser_tab_row, parent, false)
                val session = getItem(position)!!
                val title = row.findViewById<TextView>(R.id.browser_tab_title)!!
                title.text = session.getTitle().ifEmpty { session.getUrl() }
                row.isSelected = position == tabManager.currentIndex
                // The index is looked up at click time because positions shift once an earlier tab
                // closes, so a captured position could close the wrong tab.
                row.findViewById<View>(R.id.browser_tab_close)!!.setOnClickListener { closeTab(tabManager.indexOf(session)) }
                return row
            }
        }
        val list = getCachedView(R.id.browser_tab_list) as ListView
        list.adapter = tabAdapter
        // Picking a row switches to that tab and closes both drawers.
        list.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            tabManager.switchTo(position)
            (getCachedView(web.browser.network.R.id.drawer_layout) as DrawerLayout).closeDrawers()
        }
        getCachedView(R.id.browser_new_tab).setOnClickListener {
            tabManager.openNewTab()
            (getCachedView(web.browser.network.R.id.drawer_layout) as DrawerLayout).closeDrawers()
        }
    }

    /**
     * The history and download lists that the menu shows over the page when its screens are not
     * opened as activities; a visited page opens in the shown tab.
     */
    private fun setupPanels() {
        val panel = getCachedView(R.id.browser_panel) as ViewGroup
        panelController = PanelController(panel)
        historyList = HistoryList(this)
        downloadList = DownloadList(this)
        // The panel is hidden before the chosen page loads into the shown tab. With no session the
        // page is not loaded, but the panel still closes.
        historyList.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            panel.visibility = View.GONE
            tabManager.currentTab.session?.loadUrl((parent.getItemAtPosition(position) as HistoryItem).url)
        }
    }

    /**
     * For example, bookmarks on START put tabs on END, and bookmarks on END put tabs on START.
     */
    private fun tabDrawerGravity(): Int = if (getDrawerGravity() == Gravity.START) Gravity.END else Gravity.START

    private fun hideKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(searchView.windowToken, 0)
    }

    /**
     * Returns the data string only for ACTION_VIEW. A null intent, any other action, or blank data
     * such as spaces gives null.
     */
    private fun intentUrl(intent: Intent?): String? {
        if (intent == null || intent.action != Intent.ACTION_VIEW) {
            return null
        }
        return intent.dataString?.takeIf { it.isNotBlank() }
    }

    private fun iconBitmap(): Bitmap {
        // The bitmap is a square with browser_icon_size pixels on each side.
        val size = resources.getDimensionPixelSize(R.dimen.browser_icon_size)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val drawable = ContextCompat.getDrawable(this, R.drawable.browser_icon)!!
        // A Drawable draws only inside its bounds, which start empty, so without setBounds the
        // fresh transparent bitmap would stay blank.
        drawable.setBounds(0, 0, size, size)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Told whenever the shown tab changes.
     */
    interface LoadListener {
        fun onIndexChanged(index: Int)
    }

    /**
     * Asks the user for a permission screen's answer, which comes back to onActivityResult.
     */
    class PermissionLauncher(private val activity: Activity, private val requestCode: Int) {
        /**
         * The request code is fixed at construction, so every launch from one launcher comes back
         * under that code.
         */
        fun launch(intent: Intent) {
            activity.startActivityForResult(intent, requestCode)
        }
    }

    companion object {
        /**
         * The value fits in the lower 16 bits, which FragmentActivity requires of request codes.
         */
        const val VPN_REQUEST = 0x7601

        private const val TOOLBAR_ANIMATION_MS = 300L

        /**
         * An index into browser_menu_rows, in the same form that drawerItems returns.
         */
        private const val OPEN_WITH_ROW = 15
    }
}
