/*
 * A dialog click listener that finishes the fragment's host activity, or does nothing when the
 * fragment is detached.
 */
package browser.app.core.settings.dialog

import android.content.DialogInterface
import androidx.fragment.app.Fragment

class DismissListener(val fragment: Fragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.activity?.finish()
    }
}
