/*
 * Detects the on-screen keyboard on every global layout by measuring how much of the root view
 * lies outside the window's visible frame. It calls the listener only when the open or closed
 * state flips.
 */
package app.keyboard

import android.graphics.Rect
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver

class ConsentOuter(
    val view: View,
    val listener: DensityUtils
) : ViewTreeObserver.OnGlobalLayoutListener {
    val visibleFrame = Rect()
    // Minimum gap in dp between the root view and the visible frame that counts as an open keyboard
    val threshold: Int = 100 + (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 48 else 0)
    /**
     * Starts false, so a first layout with the keyboard already open still reports it.
     */
    var keyboardOpen = false

    override fun onGlobalLayout() {
        // 148 dp at density 2.0 becomes 296 px.
        val gapThreshold: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            threshold.toFloat(),
            view.resources.displayMetrics
        ).toInt()

        view.getWindowVisibleDisplayFrame(visibleFrame)
        // Root 2000 px with a 1600 px visible frame hides 400 px, which counts as open against 296
        // px.
        val nowKeyboardOpen = view.rootView.height - (visibleFrame.bottom - visibleFrame.top) >= gapThreshold
        if (nowKeyboardOpen != keyboardOpen) {
            keyboardOpen = nowKeyboardOpen
            listener.onKeyboardVisibilityChanged(nowKeyboardOpen)
        }
    }
}
