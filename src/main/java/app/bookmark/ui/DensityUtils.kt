package app.bookmark.ui

import support.core.core.StringDecoder
import app.bookmark.BorderMode
import app.settings.AppSettings
import app.webview.TabSession
import android.os.Handler
import java.net.URL
import kotlin.jvm.internal.Lambda

class DensityUtils(
    val adapter: TabSession, val tabManager: AppSettings, val mainColor: BookmarkFragment,
    val uriValidationError: Array<String>
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {

        // Parsed first, so a malformed URL throws before the label or nickname is changed.
        val parsedUri = URL(adapter.url)

        // In high-contrast mode the label is only switched to SOLID and the nickname is left
        // unchanged.
        if (tabManager.label != BorderMode.HIGH_CONTRAST) {
            if (!mainColor.matchesAnyHost(adapter.url, uriValidationError)) {

                // The first host replaces the nickname outright. Later hosts are appended after a
                // fixed string.
                if (tabManager.nickname == StringDecoder.decode(4910517135706016500L)) {
                    tabManager.nickname = parsedUri.host
                } else {
                    tabManager.nickname = tabManager.nickname + StringDecoder.decode(4910517092756343540L) + parsedUri.host
                }
            } else if (!tabManager.nickname.startsWith(StringDecoder.decode(4910517079871441652L) + parsedUri.host)) {
                tabManager.nickname =
                    tabManager.nickname.replace(parsedUri.host, StringDecoder.decode(4910517028331834100L))
            } else {
                tabManager.nickname = tabManager.nickname.replace(
                    StringDecoder.decode(4910517024036866804L) + parsedUri.host,
                    StringDecoder.decode(4910517011151964916L)
                )
            }
        } else {
            tabManager.label = BorderMode.SOLID
        }

        // Listeners are notified 250 ms after the reload, on the calling thread's looper.
        BookmarkFragment.getUiController(mainColor).session?.reload()
        Handler().postDelayed({ mainColor.notifyListeners() }, 250)
    }
}
