package app.file

import support.core.core.StringDecoder
import io.reactivex.Single
import android.app.Application
import android.content.res.Resources
import app.page.api.LazyText
import app.page.api.TextSource
import app.cache.page.PageFileTextMapper
import app.list.filter.Settings
import app.settings.AppSettings
import io.reactivex.Scheduler
import com.huxq17.download.R

/**
 * Builds the page text from the current request and exposes the app name and
 * resources used to fill the page.
 */
class AppStrings(
    @JvmField val application: Application,
    val requestSource: Settings,
    val titleSource: TitleSource,
    @JvmField var settings: AppSettings,
    var resources: Resources,
    val scheduler: Scheduler,
    val fallbackText: TextSource
) : LazyText {

    /**
     * Read once from the application, so later replacing resources does not change it.
     */
    val appName = application.getString(R.string.app_name)

    /**
     * The steps run in this order on the current request; each mapper and the handler receive this
     * instance for strings, settings and resources.
     */
    override fun get(): Single<String> {
        return Single.just(requestSource.request())
            .map(RequestMapper(this))
            .map(FileEntryFactory(this))
            .doOnSuccess(FileWriteConsumer(this))
            .map(PageFileTextMapper.INSTANCE) as Single<String>
    }

    companion object {
        const val defaultFlag = 0x0

        init {
            // Decoded once when the class loads; the value is not kept.
            StringDecoder.decode(4910453071973829364L)
        }
    }
}
