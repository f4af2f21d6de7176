/*
 * Holds a bookmark key with a mutable icon bitmap, null by default.
 */
package app.bookmark.ui

import app.model.BookmarkKey
import android.graphics.Bitmap

data class BookmarkItem(
    val key: BookmarkKey,
    var icon: Bitmap? = null
)
