package app.browser.base.dialog

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import app.browser.core.dialog.DialogOption

/** Builds the app's dialogs. */
object DialogUtil {

    @JvmStatic
    fun showOptions(activity: Activity, @StringRes title: Int, vararg options: DialogOption) {
        val labels = Array<CharSequence>(options.size) { activity.getString(options[it].textRes) }
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setItems(labels) { _, which -> options[which].onClick() }
            .show()
    }
}
