package app.browser.core.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens the URL in the app's own browser. */
class OpenInNewTabAction(val activity: Activity, val url: String) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.setPackage(activity.packageName)
        activity.startActivity(intent)
    }
}
