/*
 * Builds a string through one reactive pipeline and supports it with two file helpers. `get` loads
 * all entries from `fileSource` and flattens the list. It groups the items by `Item::group` and
 * passes each group to `CacheMapFunction`, then sends each result through `HtmlPageParser`.
 * `PageWriter` runs on `mainScheduler`, and `TintedPlaceholderTask` supplies the final value.
 * `saveBitmap` writes PNG files, and `resolveFile` picks a per-category file under the app files
 * directory.
 */
package app.cache.image

import io.reactivex.Single
import app.page.api.LazyText
import app.data.model.Category
import app.data.model.Item
import app.entry.model.EntryKind
import app.data.source.FileSource
import app.uri.Uri
import com.xxnxx.simontok.browser.sarjan.R
import io.reactivex.Scheduler
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.observables.GroupedObservable
import support.core.core.StringDecoder

import android.app.Application
import android.graphics.Bitmap
import android.util.Log

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class ImageCache(
    @JvmField val context: Application,
    @JvmField val fileSource: FileSource,
    @JvmField val favicons: Uri,
    val ioScheduler: Scheduler,
    @JvmField val mainScheduler: Scheduler,
    @JvmField val template: TextSource
) : LazyText {
    val pageTitle: String = context.getString(R.string.a_)
    /**
     * Lazy, so the `File` object is only built on first access.
     */
    @JvmField val folderIconFile: Lazy<File> = lazy {
        File(
            context.getCacheDir(),
            StringDecoder.decode(4910477377193757428)
        )
    }
    @JvmField val defaultIconFile: Lazy<File> = lazy {
        File(
            context.getCacheDir(),
            StringDecoder.decode(4910477428733364980)
        )
    }

    /**
     * Everything before `observeOn` runs on `ioScheduler`. `ignoreElements` discards the emitted
     * values, so the `Single` yields only what `TintedPlaceholderTask` returns after every group
     * completes, and any upstream error fails the `Single`.
     */
    override fun get(): Single<String> {
        return fileSource.allEntries()
            .flattenAsObservable(ListFlattener)
            .groupBy(Item::group, EntryIdentityFunction.INSTANCE)
            .flatMapSingle(CacheMapFunction(this) as Function<GroupedObservable<EntryKind, Any>, SingleSource<Any>>)
            .map(HtmlPageParser(this))
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .doOnNext(PageWriter(this))
            .ignoreElements()
            .toSingle(TintedPlaceholderTask(this))
    }

    /**
     * The stream is opened outside the `try`, so a `FileNotFoundException` reaches the caller
     * unlogged.
     */
    @Throws(FileNotFoundException::class)
    fun saveBitmap(bitmap: Bitmap, file: File): Unit? {
        val os = FileOutputStream(file)

        try {
            os.use { stream ->
                val written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                // Once `compress` returns, the bitmap is recycled whether or not it wrote
                // anything, so callers must not reuse it.
                bitmap.recycle()
                // A compress that wrote nothing is a failed write.
                if (!written) return null
            }

            return Unit
        } catch (e: Throwable) {
            Log.e(StringDecoder.decode(4910476513905330932), StringDecoder.decode(4910476470955657972), e)

            return null
        }
    }

    // Uses the category key as a file name prefix, or a fixed prefix when there is no usable key.
    fun resolveFile(category: Category?): File {
        // For example, key "news" gives the prefix "news-", while a null or blank key falls back
        // to the fixed prefix.
        return File(context.getFilesDir(),
            (if (category != null && !category.key().isNullOrBlank()) category.key() + "-" else StringDecoder.decode(4910475852480367348)) +
                StringDecoder.decode(
                    4910475848185400052
                ))
    }
}
