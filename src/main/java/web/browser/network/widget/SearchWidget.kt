package web.browser.network.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import com.xxnxx.simontok.browser.sarjan.R
import web.browser.network.BrowserActivity

/**
 * Implementation of App Widget functionality.
 */
class SearchWidget : AppWidgetProvider() {

  /**
   * Each id gets the same layout; an empty array updates nothing.
   */
  override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
    // There may be multiple widgets active, so update all of them
    for (appWidgetId in appWidgetIds) {
      val intent = Intent(context, BrowserActivity::class.java)
      // FLAG_IMMUTABLE exists only from API 23, so older releases pass no flags. Request code 0
      // with an identical intent yields one shared PendingIntent.
      val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
      } else {
        PendingIntent.getActivity(context, 0, intent, 0)
      }
      val views = RemoteViews(context.packageName, R.layout.el)
      views.setOnClickPendingIntent(R.id.widget_search, pendingIntent)
      // Instruct the widget manager to update the widget
      appWidgetManager.updateAppWidget(appWidgetId, views)
    }
  }
}
