package ui.common.platform.activity.extensions

import android.app.Activity
import android.widget.Toast

/** Shows [message] briefly over the activity. */
fun Activity.showMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
