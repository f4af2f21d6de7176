/*
 * Times each press on an auto-complete field and calls the listener when it is released within the
 * system long-press timeout; down stamps the time, cancel disarms the check.
 */
package web.browser.network.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.applovin.sdk.R
import java.util.concurrent.TimeUnit

/**
 * Auto-complete text view that notifies a listener when a press ends before the long-press timeout.
 */
class SearchView constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {
  /**
   * Invoked before the base class handles the up event that ends the press.
   */
  var onPreFocusListener: OnPreFocusListener? = null
  private var lastDownTime: Long = 0
  private var pressPending = false

  constructor(context: Context, attrs: AttributeSet?) : this(
    context,
    attrs,
    R.attr.autoCompleteTextViewStyle
  )

  override fun onTouchEvent(event: MotionEvent): Boolean {
    when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        lastDownTime = System.nanoTime()
        pressPending = true
      }
      MotionEvent.ACTION_UP -> {
        if (pressPending) {
          val elapsed = System.nanoTime() - lastDownTime
          // Elapsed nanoseconds are truncated to milliseconds, so with a 500 ms timeout a 499.9 ms
          // press counts as a tap.
          val tapped = TimeUnit.NANOSECONDS.toMillis(elapsed) < ViewConfiguration.getLongPressTimeout()
          if (tapped) {
            onPreFocusListener?.onPreFocus()
          }
        }
      }
      // A cancelled gesture suppresses the callback on any later up until the next down.
      MotionEvent.ACTION_CANCEL -> pressPending = false
    }
    // Events are never consumed here, so the base view still handles every action.
    return super.onTouchEvent(event)
  }

  interface OnPreFocusListener {
    fun onPreFocus()
  }
}
