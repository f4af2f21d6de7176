/*
 * Fills a jsoup Document in place from AppStrings: it sets the title and output charset, then
 * gives five body elements, found by id, text from string resources. As a (Document) -> Unit, it
 * can be passed as a plain function.
 */
package app.file

import support.core.core.StringDecoder
import com.huxq17.download.R

import org.jsoup.nodes.Document

/**
 * Sets the title, the charset and the texts of the page's elements from the app's strings.
 */
class PageLocalizer(
    val appStrings: AppStrings
) : (Document) -> Unit {
    override fun invoke(document: Document) {
        // appName was fixed when AppStrings was built, while the element below reads the same
        // string again from the current resources.
        document.title(appStrings.appName)
        document.outputSettings()
            .charset(StringDecoder.decode(4910455932422048500L))

        document.body().run {
            // Each lookup uses !!, so a missing id throws NullPointerException after the earlier
            // elements have already been changed.
            getElementById(StringDecoder.decode(4910455876587473652L))!!
                .text(appStrings.resources.getString(R.string.app_name))

            getElementById(StringDecoder.decode(4910455704788781812L))!!
                .text(appStrings.resources.getString(com.xxnxx.simontok.browser.sarjan.R.string.lm))

            getElementById(StringDecoder.decode(4910455545874991860L))!!
                .text(appStrings.resources.getString(com.xxnxx.simontok.browser.sarjan.R.string.lo))

            getElementById(StringDecoder.decode(4910455386961201908L))!!
                .text(appStrings.resources.getString(com.xxnxx.simontok.browser.sarjan.R.string.ln))

            getElementById(StringDecoder.decode(4910455228047411956L))!!
                .text(appStrings.resources.getString(com.xxnxx.simontok.browser.sarjan.R.string.od))
        }
    }
}
