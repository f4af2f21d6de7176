package app.uri

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import io.reactivex.Completable
import util.extensions.PrefsStore
import java.io.FileOutputStream

/** The favicons: a plain default icon for a page, and the cache file each host's icon is written to. */
class Uri(private val application: Application) {

    fun loadBitmap(title: String?): Bitmap =
        Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }

    fun write(bitmap: Bitmap, url: String): Completable = Completable.fromAction {
        val validUri = PrefsStore.toValidUri(android.net.Uri.parse(url)) ?: return@fromAction
        FileOutputStream(UriFiles.getFile(application, validUri)).use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    private companion object {
        const val ICON_SIZE = 64
    }
}
