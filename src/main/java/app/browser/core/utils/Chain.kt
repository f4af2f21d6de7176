package app.browser.core.utils

import android.content.Context
import android.util.TypedValue

/** Reads colours from the current theme. */
object Chain {

    /** The window background colour of the context's theme. */
    @JvmStatic
    fun resolveColor(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorBackground, value, true)
        return value.data
    }
}
