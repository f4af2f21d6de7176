package web.browser.network

import android.os.Bundle
import ads.IncognitoCookieTask
import app.core.core.BrowserDelegate
import com.xxnxx.simontok.browser.sarjan.R
import support.common.Controller
import support.common.widget.data.core.ControllerWrapper
import web.browser.network.browser.activity.BrowserActivity

/**
 * The private window: its pages keep no history and follow the incognito cookie rule.
 */
class IncognitoActivity : BrowserActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getCachedView(web.browser.network.R.id.toolbar_layout)?.setBackgroundResource(R.color.browser_incognito)
    }

    override fun onPause() {
        super.onPause()
        pauseTabs()
    }

    override fun recordEntry(title: String, url: String) = Unit

    override fun createController(): Controller = ControllerWrapper(BrowserDelegate(this))

    override fun initializeAds(bundle: Bundle?) = Unit

    override fun closeApp() {
        performExit {
            closeAllTabs()
            finish()
        }
    }

    override fun onIndexChanged(index: Int) {
        loadListener?.onIndexChanged(index)
    }

    override fun loadAdConfig() = Unit

    override fun isIncognito() = true

    override fun updateCookiePreference() {
        IncognitoCookieTask(this).run()
    }
}
