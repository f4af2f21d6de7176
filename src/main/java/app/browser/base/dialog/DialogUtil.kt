package app.browser.base.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import kotlin.math.min

/** Sizes the app's dialogs to the screen. */
object DialogUtil {

    private const val MAX_WIDTH_DP = 600

    @JvmStatic
    fun applyDialogSize(context: Context, dialog: Dialog) {
        val metrics = context.resources.displayMetrics
        val margin = (16 * metrics.density).toInt()
        val width = min(metrics.widthPixels - 2 * margin, (MAX_WIDTH_DP * metrics.density).toInt())
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    @JvmStatic
    fun applyTimeout(context: Context, dialog: Dialog) = applyDialogSize(context, dialog)
}
