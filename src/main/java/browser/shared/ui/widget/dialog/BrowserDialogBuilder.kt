package browser.shared.ui.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

/** The app's dialog builder: an AlertDialog builder with the extra names its callers use. */
open class BrowserDialogBuilder(context: Context) : AlertDialog.Builder(context) {

    override fun setTitle(titleId: Int): BrowserDialogBuilder {
        super.setTitle(titleId)
        return this
    }

    fun setButton(text: String, listener: DialogInterface.OnClickListener?): BrowserDialogBuilder {
        setPositiveButton(text, listener)
        return this
    }

    fun setTimeout(titleId: Int): BrowserDialogBuilder {
        setTitle(titleId)
        return this
    }

    fun withView(view: View): BrowserDialogBuilder {
        setView(view)
        return this
    }

    fun withPositiveButton(text: String, listener: DialogInterface.OnClickListener?): BrowserDialogBuilder {
        setPositiveButton(text, listener)
        return this
    }
}
