package common.core.ui.ui

import android.webkit.MimeTypeMap
import java.io.File
import java.util.Locale

/** Sorts files into categories by the type their extension names. */
object FileTypes {

    /** The first part of the file's MIME type (as "video" in "video/mp4"), or "" when unknown. */
    @JvmStatic
    fun getCategory(file: File): String {
        val extension = file.extension.lowercase(Locale.ROOT)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: return ""
        return mimeType.substringBefore('/')
    }
}
