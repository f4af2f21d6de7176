package app.bookmark.ui

import support.core.core.StringDecoder
import app.bookmark.BorderMode
import app.settings.AppSettings
import app.webview.TabSession
import android.os.Handler
import java.net.URL
import kotlin.jvm.internal.Lambda

class DensityUtils(
    val tab: TabSession, val settings: AppSettings, val fragment: BookmarkFragment,
    val hosts: Array<String>
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {

        // Parsed first, so a malformed URL throws before the border mode or site hosts are changed.
        val parsedUri = URL(tab.url)

        // In high-contrast mode the border mode is only switched to SOLID and the site hosts are left
        // unchanged.
        if (settings.borderMode != BorderMode.HIGH_CONTRAST) {
            if (!fragment.matchesAnyHost(tab.url, hosts)) {

                // The first host replaces the site hosts outright. Later hosts are appended after a
                // fixed string.
                if (settings.siteHosts == StringDecoder.decode(4910517135706016500L)) {
                    settings.siteHosts = parsedUri.host
                } else {
                    settings.siteHosts = settings.siteHosts + StringDecoder.decode(4910517092756343540L) + parsedUri.host
                }
            } else if (!settings.siteHosts.startsWith(StringDecoder.decode(4910517079871441652L) + parsedUri.host)) {
                settings.siteHosts =
                    settings.siteHosts.replace(parsedUri.host, StringDecoder.decode(4910517028331834100L))
            } else {
                settings.siteHosts = settings.siteHosts.replace(
                    StringDecoder.decode(4910517024036866804L) + parsedUri.host,
                    StringDecoder.decode(4910517011151964916L)
                )
            }
        } else {
            settings.borderMode = BorderMode.SOLID
        }

        // Listeners are notified 250 ms after the reload, on the calling thread's looper.
        BookmarkFragment.shownTab(fragment).session?.reload()
        Handler().postDelayed({ fragment.notifyListeners() }, 250)
    }
}
