package base.common.ui.ui.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The app's dialog builder. */
open class BrowserDialogBuilder(context: Context) : AlertDialog.Builder(context)
