package web.browser.network

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.WindowManager
import android.webkit.URLUtil
import android.widget.FrameLayout
import com.applovin.adview.AppLovinAdView
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdkUtils
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.gson.Gson
import com.safedk.android.utils.Logger
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.ads.splash.SplashConfig
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.xxnxx.simontok.browser.sarjan.R
import app.log.text.TextHelper
import storage.util.prefs.core.data.PrefsStore
import support.core.core.StringDecoder
import support.common.Controller
import support.common.widget.data.core.ControllerWrapper
import ads.NativeAdLoader
import app.core.core.BrowserDelegate
import app.core.core.utils.UrlUtils
import app.core.core.ads.AdMobBannerListener
import ads.nativead.AdProxyManager
import app.core.core.ads.AdsAnalyticsConfig
import app.core.core.ads.AppLovinBannerLoadListener
import ads.nativead.AppLovinClickHandler
import ads.nativead.AppLovinDisplayListener
import ads.nativead.DensityUtils
import ads.nativead.FacebookAdListener
import ads.nativead.MaxBannerAdListener
import app.core.core.ads.NativeAdHost
import ads.nativead.FacebookNativeAdListener
import app.core.core.ads.RemoteConfigLoader
import app.core.core.ads.StartAppBannerListener
import ads.nativead.StringListType
import app.core.core.model.ProxyMode
import ads.CookieSetupTask
import web.browser.network.browser.activity.BrowserActivity
import web.browser.network.proxy.model.ProxyList

class MainActivity : BrowserActivity() {
    private var retryCount = 5

    override fun onTabOpened() {
        super.onTabOpened()

        // Opening a tab requests an interstitial.
        this.adHost?.showInterstitial(true)
    }

    override fun onTabClosed() {
        super.onTabClosed()

        // Closing a tab requests an interstitial as well.
        this.adHost?.showInterstitial(true)
    }

    override fun recordEntry(url: String, filename: String) {
        // Special URLs are never stored. The write runs on the database scheduler, off the calling
        // thread.
        if (!UrlUtils.isSpecialUrl(filename)) {
            entryRepository().addEntry(filename, url).subscribeOn(
                databaseScheduler()
            ).subscribe()
        }
    }

    /**
     * The browser delegate is always returned wrapped.
     */
    override fun createController(): Controller {
        val delegate = BrowserDelegate(this)
        return ControllerWrapper(delegate)
    }

    override fun initializeAds(bundle: Bundle?) {
        // Outside AUTO proxy mode, the remote config is never fetched and StartApp starts at once.
        if(settings().proxyMode() != ProxyMode.AUTO)
        {
            this.initStartApp(bundle);
            return
        }
        // Both this method and loadAdConfig decrement the same retryCount, which is never reset.
        // Starting at 5, failures take it to 4, 3, 2, 1 and then 0, so both paths together get at
        // most four retries before going on without the config.
        val adTagsGlobal = AdsAnalyticsConfig.configBaseUrl + StringDecoder.decode(4910449112013982452L) + System.currentTimeMillis()
        // Falls back to a fixed address when the built string is neither a valid URL nor an http
        // or https URL. The timestamp makes each built request address differ.
        val adTagUrl =
            if (!URLUtil.isValidUrl(adTagsGlobal) &&
                !URLUtil.isHttpUrl(adTagsGlobal) &&
                !URLUtil.isHttpsUrl(adTagsGlobal)
            ) StringDecoder.decode(4910449081949211380L) else adTagsGlobal
        RemoteConfigLoader(this, adTagUrl, object : RemoteConfigLoader.Callback{

            // Retry until the counter runs out, then go on without the config
            override fun onFailure() {
                if (--retryCount > 0) {
                    initializeAds(bundle)
                } else {
                    initStartApp(bundle)
                }
            }

            override fun onComplete(bLoadError: Boolean) {

            }

            override fun onSuccess() {
                initStartApp(bundle)
            }
        }).execute(null)
    }

    fun initStartApp(bundle: Bundle?) {
        val appIdStr =
            PrefsStore.getString(
                this,
                StringDecoder.decode(4910448974575028980L)
            )
        // The SDK is initialised only when the stored id is non-empty. Otherwise neither the
        // splash nor its disabling is touched.
        if (appIdStr.isNotEmpty()) {
            StartAppSDK.init(
                this,
                PrefsStore.getString(
                    this,
                    StringDecoder.decode(4910448850020977396L)
                ),
                PrefsStore.getBoolean(
                    this,
                    StringDecoder.decode(4910448772711566068L)
                )
            )
            val enableSplash =
                PrefsStore.getBoolean(
                    this,
                    StringDecoder.decode(4910448665337383668L)
                )
            // The splash is shown only when the stored flag is true. Otherwise it is disabled
            // explicitly.
            if (enableSplash) {
                StartAppAd.showSplash(
                    this, bundle, SplashConfig()
                        .setTheme(SplashConfig.Theme.SKY)
                        .setLogo(R.drawable.i6)
                        .setAppName(getString(com.huxq17.download.R.string.app_name))
                )
            } else {
                StartAppAd.disableSplash();
            }
        }
    }

    override fun closeApp() {
        // The steps run in order: close tabs, send the task back, finish and remove it from
        // recents where API 21+ allows, then end the process. Nothing queued after System.exit
        // runs.
        performExit {
            closeAllTabs()
            moveTaskToBack(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAndRemoveTask()
            } else {
                finish()
            }
            System.exit(0)
        }
    }

    override fun onIndexChanged(index: Int) {
        loadListener?.onIndexChanged(index)
        // Each flag reloads only its own kind of ad. The rest keep what they already have.
        adHost?.apply {
            if (nativeReloadFlag) loadNativeAd()
            if (adLoaderReloadFlag) loadBannerAd()
            if (fillErrorFlag) loadAdMobInterstitial()
        }
        // With no host yet, the config is loaded, and that ends in building the host.
        if (adHost == null) loadAdConfig()

        // Starts the proxy at most once: the flag is set before start, so later index changes skip
        // this block. An empty stored list, or one with status 7, leaves the proxy off.
        if (settings().proxyMode() == ProxyMode.AUTO && !AdsAnalyticsConfig.proxyStarted) {
            val storedProxy = PrefsStore.getString(this, StringDecoder.decode(4910448437704116980L))
            if ((storedProxy.isNotEmpty()) && (Gson().fromJson(storedProxy, ProxyList::class.java).latency != 7L)) {
                AdsAnalyticsConfig.proxyStarted = true;
                proxyManager().start(this);
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun startActivitySafely(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        this.invalidateOptionsMenu()
        //Show or hide banner
        val tab = currentTab().session
        if (tab != null) {
            val urlLink = tab.getUrl()
            // The banner is shown only on matching pages or the homepage. On other pages its
            // visibility is left unchanged, unlike onUrlChanged, which hides it.
            if (urlLink.contains(StringDecoder.decode(4910447651725101812L)) ||
                urlLink.contains(StringDecoder.decode(4910447621660330740L)) ||
                urlLink.contains(StringDecoder.decode(4910447587300592372L)) ||
                (urlLink == settings().homepage())
            ) {
                adHost?.setBannerVisible(true)
            }
        }
    }

    override fun onPause() {
        //Show or hide banner
        val tab = currentTab().session
        if (tab != null) {
            val urlLink = tab.getUrl()
            // Hides the banner before super.onPause, under the same page rule as onResume.
            if (urlLink.contains(StringDecoder.decode(4910447759099284212L)) ||
                urlLink.contains(StringDecoder.decode(4910447729034513140L)) ||
                urlLink.contains(StringDecoder.decode(4910447694674774772L)) ||
                (urlLink == settings().homepage())
            ) {
                adHost?.setBannerVisible(false)
            }
        }
        super.onPause()
        pauseTabs()
    }

    override fun onDestroy() {
        // The host is destroyed before the activity tears down.
        adHost?.destroy()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        // For this action, terminate() runs first, and the intent is still handled afterwards.
        if (intent.action == StringDecoder.decode(4910447939487910644L)) {
            terminate()
        }
        handleNewIntent(intent)
        super.onNewIntent(intent)
    }

    /**
     * Only the key-down of Ctrl+Shift+P is consumed. Every other event goes to the default
     * handling.
     */
    override fun dispatchKeyEvent(event: KeyEvent) = if (event.action == KeyEvent.ACTION_DOWN &&
        event.isCtrlPressed && event.keyCode == KeyEvent.KEYCODE_P && event.isShiftPressed
    ) {
        startActivitySafely(this@MainActivity, Intent(
            this,
            IncognitoActivity::class.java
        ).apply {
            // Reorder-to-front brings an existing incognito activity forward instead of stacking a
            // new one.
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            data = null
        })
        overridePendingTransition(R.anim.ab, R.anim.a4)
        true
    } else super.dispatchKeyEvent(event)


    override fun isIncognito() = false

    override fun updateCookiePreference() = CookieSetupTask(this).run()

    /**
     * Returning false means no options menu is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean = false

    override fun onUrlChanged(url: String, isMainFrame: Boolean) {
        super.onUrlChanged(url, isMainFrame)

        // Any URL that matches one of the three substrings, or equals the homepage exactly, shows
        // the banner. All other URLs hide it.
        if (url.contains(StringDecoder.decode(4910448317445032692L)) ||
            url.contains(StringDecoder.decode(4910448287380261620L)) ||
            url.contains(StringDecoder.decode(4910448253020523252L)) ||
            (url == settings().homepage())
        ) {
            adHost?.setBannerVisible(true)
        } else {
            adHost?.setBannerVisible(false)
        }
    }

    override fun loadAdConfig() {
        if(settings().proxyMode() != ProxyMode.AUTO)
        {
            this.setupBannerAds();
            return
        }
        val adTagsGlobal = AdsAnalyticsConfig.configBaseUrl + StringDecoder.decode(4910449240863001332L) + System.currentTimeMillis()
        val adTagUrl =
            if (!URLUtil.isValidUrl(adTagsGlobal) &&
                !URLUtil.isHttpUrl(adTagsGlobal) &&
                !URLUtil.isHttpsUrl(adTagsGlobal)
            ) StringDecoder.decode(4910449210798230260L) else adTagsGlobal
        RemoteConfigLoader(this, adTagUrl, object : RemoteConfigLoader.Callback{

            // Retry until the counter runs out, then go on without the config
            override fun onFailure() {
                if (--retryCount > 0) {
                    loadAdConfig()
                } else {
                    setupBannerAds()
                }
            }

            override fun onComplete(bLoadError: Boolean) {

            }

            override fun onSuccess() {
                setupBannerAds()
            }
        }).execute(null)
    }

    fun setupBannerAds() {
        // Only one host is ever built per activity. Later calls, including retries, return here
        // without loading anything.
        if(this.adHost != null) {
            return;
        }
        val adContainer = findViewById<FrameLayout>(R.id.cc)

        adHost = NativeAdHost(this, adContainer, object : NativeAdHost.AdEventListener2 {
            override fun onAdLoaded(network: Int) {
                // Networks 2 and 3 both go through showBanner. Values of 4 and above show nothing
                // here.
                if (network < 1) {
                    adHost?.showAdMobBanner()
                } else if (network < 2) {
                    adHost?.showNativeBanner()
                } else if (network < 3) {
                    adHost?.showBanner()
                } else if (network < 4) {
                    adHost?.showBanner()
                } else {
                    StringDecoder.decode(4910449842158422772L)
                    StringDecoder.decode(4910449777733913332L)
                }
            }

            override fun resetContainer() {
                adContainer.setBackgroundColor(resources.getColor(android.R.color.transparent))
                adContainer.setBackgroundResource(0)
                adContainer.removeAllViews()
                // Without a cached tab, the container is cleared but the banner's visibility is
                // left as it was.
                val tab = currentTab().session ?: return
                val urlLink = tab.getUrl()
                if (!urlLink.contains(StringDecoder.decode(4910449949532605172L)) &&
                    !urlLink.contains(StringDecoder.decode(4910449919467834100L)) &&
                    !urlLink.contains(StringDecoder.decode(4910449885108095732L)) &&
                    urlLink != settings().homepage()
                ) {
                    adHost?.setBannerVisible(false)
                } else {
                    adHost?.setBannerVisible(true)
                }
            }

            // Re-applies the current layout state once the ad is closed.
            override fun onAdDismissed() {
                refreshLayout(layoutState)
            }

            // loadResult picks one network in a fixed chain: 0 AdMob, 1 native banner, 2 banner, 3
            // MAX, 4 AppLovin, 5 StartApp, and anything else clears the container. When a step has
            // no usable id or request, it calls loadNetwork with the next index, so the networks
            // are tried in this order.
            override fun loadNetwork(loadResult: Int) {
                adContainer.setBackgroundResource(0)
                adContainer.removeAllViews()
                if (loadResult < 1) {
                    // The host holds the activity weakly. If the activity is gone, nothing is
                    // loaded and the chain stops.
                    if ((adHost == null) || (adHost!!.activityRef.get() == null)) {
                        return
                    }
                    var placementId: String
                    // Play Store installs rotate through a stored list of ids and use the fixed id
                    // only when that list is empty. Other installs always use their own fixed id.
                    if (adHost!!.fromPlayStore) {
                        val listKey = TextHelper.wrapContextWeak(
                            adHost!!.activityRef.get()!!,
                            4910572759827466996L
                        )
                        placementId = StringDecoder.decode(4910567614456646388L)
                        val listPlacementId =
                            PrefsStore.getString(
                                adHost!!.activityRef.get()!!,
                                listKey
                            )
                        var listPlacements: ArrayList<String>
                        if (listPlacementId.isNotEmpty()) {
                            listPlacements = TextHelper.fromJsonWithType(
                                listPlacementId,
                                StringListType().type
                            )
                        } else {
                            listPlacements = ArrayList()
                        }
                        // Pick a random id and drop it from the stored list so later loads rotate through the rest
                        if (listPlacements.size > 0) {
                            // Math.random() is in [0, 1), so the index is always in 0 until size.
                            // For example, with size 3, a value of 0.7 gives index 2.
                            placementId = listPlacements[(Math.random() * listPlacements.size).toInt()]
                            // The picked id is removed only while more than one remains, so the
                            // list never empties and its last id is reused on every later load.
                            // For example, [a, b, c] can shrink to [a, c], then to [c], and c is
                            // kept from then on.
                            if (listPlacements.size > 1) {
                                // remove() drops only the first equal entry, so a duplicated id
                                // stays in the list and can be picked again.
                                listPlacements.remove(placementId)
                                PrefsStore.putList(
                                    adHost!!.activityRef.get()!!,
                                    listKey, listPlacements
                                )
                            }
                        }
                    } else {
                        placementId = StringDecoder.decode(4910572678223088372L)
                    }

                    // An empty id can come from an empty stored list or an empty fixed id. In
                    // either case this network is skipped and the chain moves on to index 1.
                    if (placementId.isEmpty()) {
                        adHost!!.listener?.loadNetwork(1)
                    } else {
                        adHost!!.adMobBanner = AdView(adHost!!.activityRef.get())
                        adHost!!.adMobBanner.adUnitId = placementId

                        // Tính kích thước phù hợp
                        val display =
                            (adHost!!.activityRef.get()!!.getSystemService(StringDecoder.decode(4910572673928121076L)) as WindowManager).defaultDisplay
                        val outMetrics = DisplayMetrics()
                        display.getMetrics(outMetrics)
                        val density = outMetrics.density
                        // Converts the screen width to dp for the adaptive size. For example, 1080
                        // px at density 2.75 gives 392 dp.
                        val adWidth = (outMetrics.widthPixels / density).toInt()
                        // Sử dụng kích thước adaptive banner tự động
                        adHost!!.adMobBanner.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(adHost!!.activityRef.get(), adWidth)

                        adHost!!.adMobBanner.adListener = AdMobBannerListener(adHost!!)
                        if (adHost!!.activityRef.get() != null) {
                            // A null request means the ad cannot be built, so the chain falls
                            // through to the next network.
                            val request = AdProxyManager(adHost!!.activityRef.get()!!).buildAdRequest(0)
                            if (request != null) {
                                adHost!!.adMobBanner.loadAd(request)
                            } else {
                                adHost!!.listener?.loadNetwork(1)
                            }
                        }
                    }
                } else if (loadResult < 2) {
                    if ((adHost == null) || (adHost!!.activityRef.get() == null)) {
                        return
                    }
                    var placementId: String
                    if (adHost!!.fromPlayStore) {
                        val listKey = TextHelper.wrapContextWeak(
                            adHost!!.activityRef.get()!!,
                            4910572643863350004L
                        )
                        placementId = StringDecoder.decode(4910567614456646388L)
                        val listPlacementId =
                            PrefsStore.getString(
                                adHost!!.activityRef.get()!!,
                                listKey
                            )
                        var listPlacements: ArrayList<String>
                        if (listPlacementId.isNotEmpty()) {
                            listPlacements = TextHelper.fromJsonWithType(
                                listPlacementId,
                                StringListType().type
                            )
                        } else {
                            listPlacements = ArrayList()
                        }
                        if (listPlacements.size > 0) {
                            placementId = listPlacements[(Math.random() * listPlacements.size).toInt()]
                            if (listPlacements.size > 1) {
                                listPlacements.remove(placementId)
                                PrefsStore.putList(
                                    adHost!!.activityRef.get()!!,
                                    listKey, listPlacements
                                )
                            }
                        }
                    } else {
                        placementId = StringDecoder.decode(4910572523604265716L)
                    }

                    if (placementId.isEmpty()) {
                        adHost!!.listener?.loadNetwork(2)
                    } else {
                        val nativeBannerAd = NativeBannerAd(adHost!!.activityRef.get(), placementId)
                        adHost!!.facebookNativeBannerAd = nativeBannerAd
                        val adListener = FacebookNativeAdListener(adHost!!)
                        nativeBannerAd.loadAd(
                            nativeBannerAd.buildLoadAdConfig()
                                .withAdListener(adListener).build()
                        )
                    }
                } else if (loadResult < 3) {
                    if ((adHost == null) || (adHost!!.activityRef.get() == null)) {
                        return
                    }
                    var placementId: String
                    if (adHost!!.fromPlayStore) {
                        val listKey = TextHelper.wrapContextWeak(
                            adHost!!.activityRef.get()!!,
                            4910572519309298420L
                        )
                        placementId = StringDecoder.decode(4910567614456646388L)
                        val listPlacementId =
                            PrefsStore.getString(
                                adHost!!.activityRef.get()!!,
                                listKey
                            )
                        var listPlacements: ArrayList<String>
                        if (listPlacementId.isNotEmpty()) {
                            listPlacements = TextHelper.fromJsonWithType(
                                listPlacementId,
                                StringListType().type
                            )
                        } else {
                            listPlacements = ArrayList()
                        }
                        if (listPlacements.size > 0) {
                            placementId = listPlacements[(Math.random() * listPlacements.size).toInt()]
                            if (listPlacements.size > 1) {
                                listPlacements.remove(placementId)
                                PrefsStore.putList(
                                    adHost!!.activityRef.get()!!,
                                    listKey, listPlacements
                                )
                            }
                        }
                    } else {
                        placementId = StringDecoder.decode(4910572429114985204L)
                    }

                    if (placementId.isEmpty()) {
                        adHost!!.listener?.loadNetwork(3)
                    } else {
                        val adSize: com.facebook.ads.AdSize = com.facebook.ads.AdSize.BANNER_HEIGHT_50
                        val bannerView = com.facebook.ads.AdView(adHost!!.activityRef.get(), placementId, adSize)
                        adHost!!.facebookBanner = bannerView
                        val adListener = FacebookAdListener(adHost!!)
                        bannerView.loadAd(
                            bannerView.buildLoadAdConfig()
                                .withAdListener(adListener).build()
                        )
                    }
                } else if (loadResult < 4) {
                    if ((adHost == null) || (adHost!!.activityRef.get() == null)) {
                        return
                    }
                    var placementId: String
                    if (adHost!!.fromPlayStore) {
                        val listKey = TextHelper.wrapContextWeak(
                            adHost!!.activityRef.get()!!,
                            4910572424820017908L
                        )
                        placementId = StringDecoder.decode(4910567614456646388L)
                        val listPlacementId =
                            PrefsStore.getString(
                                adHost!!.activityRef.get()!!,
                                listKey
                            )
                        var listPlacements: ArrayList<String>
                        if (listPlacementId.isNotEmpty()) {
                            listPlacements = TextHelper.fromJsonWithType(
                                listPlacementId,
                                StringListType().type
                            )
                        } else {
                            listPlacements = ArrayList()
                        }
                        if (listPlacements.size > 0) {
                            placementId = listPlacements[(Math.random() * listPlacements.size).toInt()]
                            if (listPlacements.size > 1) {
                                listPlacements.remove(placementId)
                                PrefsStore.putList(
                                    adHost!!.activityRef.get()!!,
                                    listKey, listPlacements
                                )
                            }
                        }
                    } else {
                        placementId = StringDecoder.decode(4910572330330737396L)
                    }

                    if (placementId.isEmpty()) {
                        adHost!!.listener?.loadNetwork(4)
                    } else {
                        adHost!!.maxRefreshBanner = MaxAdView(placementId, adHost!!.activityRef.get())
                        // The banner is full width and 50 dp high, on a white background.
                        val bannerListener = MaxBannerAdListener(adHost!!)
                        adHost!!.maxRefreshBanner.setListener(bannerListener)
                        val bannerHeight = DensityUtils.convertDpPx(50, true)
                        val bannerWidth = FrameLayout.LayoutParams.MATCH_PARENT
                        adHost!!.maxRefreshBanner.layoutParams = FrameLayout.LayoutParams(bannerWidth, bannerHeight)
                        adHost!!.maxRefreshBanner.setBackgroundColor(
                            adHost!!.activityRef.get()!!.resources.getColor(
                                android.R.color.white
                            )
                        )
                        adHost!!.maxRefreshBanner.loadAd()
                    }
                } else if (loadResult < 5) {
                    if ((adHost == null) || (adHost!!.activityRef.get() == null)) {
                        return
                    }
                    adHost!!.appLovinAdView = AppLovinAdView(
                        AppLovinAdSize.BANNER,
                        adHost!!.activityRef.get()
                    )
                    val isTablet = AppLovinSdkUtils.isTablet(adHost!!.activityRef.get())
                    val bannerHeight = AppLovinSdkUtils.dpToPx(
                        adHost!!.activityRef.get(),
                        if (isTablet) 90 else 50
                    )
                    var adParams: FrameLayout.LayoutParams
                    if (isTablet) {
                        adParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            bannerHeight
                        )
                    } else {
                        adHost!!.listener?.resetContainer()
                        // The phone branch clears the container first and uses a 320x50 dp
                        // size. Tablets get full width and a 90 dp height.
                        adParams = FrameLayout.LayoutParams(
                            AppLovinSdkUtils.dpToPx(adHost!!.activityRef.get(), 320),
                            bannerHeight
                        )
                    }
                    adParams.gravity = Gravity.CENTER
                    adHost!!.appLovinAdView.layoutParams = adParams
                    val appLovinListener = AppLovinBannerLoadListener(adHost!!)
                    adHost!!.appLovinAdView.setAdLoadListener(appLovinListener)
                    adHost!!.appLovinAdView.setAdClickListener(AppLovinClickHandler(adHost!!))
                    adHost!!.appLovinAdView.setAdDisplayListener(AppLovinDisplayListener(adHost!!))
                    adHost!!.appLovinAdView.loadNextAd()
                } else if (loadResult < 6) {
                    if ((adHost == null) || (adHost!!.activityRef.get() == null)) {
                        return
                    }
                    // LoadAd StartApp
                    if (PrefsStore.getBoolean(
                            adHost!!.activityRef.get()!!,
                            StringDecoder.decode(4910572326035770100L)
                        )
                    ) {
                        adHost!!.startAppBanner = Banner(
                            adHost!!.activityRef.get(),
                            StartAppBannerListener(adHost!!)
                        )
                        adHost!!.startAppBanner.loadAd()
                    } else {
                        adHost!!.listener?.loadNetwork(6)
                    }
                } else {
                    resetContainer()
                    StringDecoder.decode(4910449442726464244L)
                    StringDecoder.decode(4910449378301954804L)
                }
            }

            override fun onAdShown(loadResult: Int) {}
        })
        // The runnable is posted so it runs after the container has been laid out.
        adContainer.post(NativeAdLoader(this))
        val frequency =
            PrefsStore.getInt(
                this,
                StringDecoder.decode(4910448557963201268L)
            )
        // Frequency and reload-on-dismiss are set only while the host can still reach the
        // activity. Callbacks are wired after those values are in place.
        if (adHost != null) {
            if (adHost!!.activityRef.get() != null) {
                adHost!!.adFrequency = frequency
                adHost!!.reloadOnDismiss = true
            }
        }
        adHost?.setupAdMobCallbacks()
    }

}
