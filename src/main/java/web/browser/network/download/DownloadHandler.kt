/*
 * Starts a page's download along three paths that do not wait for one another. The store write
 * runs on the database scheduler, and its result reaches DownloadHandlerConsumer, which is given
 * this handler, on the main scheduler. Meanwhile Pump is handed the request and the notification
 * is posted at once. The notification's tap opens DownloadActivityFromNotification.
 */
package web.browser.network.download

import io.reactivex.Scheduler
import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.browser.core.data.db.AppModule
import app.browser.core.parser.ParserFactory
import app.download.DownloadHandlerConsumer
import app.download.FileSizeFormatter
import app.download.db.DownloadEntry
import com.huxq17.download.Pump
import com.xxnxx.simontok.browser.sarjan.R
import java.io.File

/** Starts downloads: holds the download store, the system download manager, its schedulers and its notifier. */
class DownloadHandler(
    @JvmField val store: AppModule,
    @JvmField val downloadManager: DownloadManager,
    @JvmField val databaseScheduler: Scheduler,
    @JvmField val networkScheduler: Scheduler,
    @JvmField val mainScheduler: Scheduler,
    @JvmField val notifier: ParserFactory
) {

    /**
     * A page's download: recorded in the store (a link already there is told through the notifier),
     * fetched by Pump into the app's download folder, and announced by a notification that opens the
     * downloads list.
     */
    fun onDownloadStart(context: Context, url: String, fileName: String, contentLength: Long) {
        // The size text is formatted once, from contentLength, before the entry is made; the
        // returned subscription is not kept.
        store.addIfNotExists(DownloadEntry(url, fileName, FileSizeFormatter.formatSize(contentLength)))
            .subscribeOn(databaseScheduler)
            .observeOn(mainScheduler)
            .subscribe(DownloadHandlerConsumer(this))
        // getExternalFilesDir returns null when external storage is unavailable, and File with a
        // null parent then treats the file name alone as the path.
        val folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // The url doubles as Pump's request id, so each link has one id however many times it is
        // submitted.
        Pump.newRequest(url, File(folder, fileName).path).setId(url).submit()
        notify(context, url, fileName)
    }

    private fun notify(context: Context, url: String, fileName: String) {
        val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8; creating a channel whose id is already registered
        // changes nothing, so this runs safely on every download.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notifications.createNotificationChannel(
                NotificationChannel(CHANNEL, context.getString(R.string.download_channel), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // From Android 13, posting needs a runtime permission, and only an Activity can ask for
        // it; from any other context no request is made. The request is not awaited: the
        // notification below is built and posted right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && context is Activity &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
        }
        // Request code 0 with the same target intent gives every download's notification the same
        // PendingIntent; FLAG_IMMUTABLE is required for PendingIntents from Android 12.
        val open = PendingIntent.getActivity(
            context, 0, Intent(context, DownloadActivityFromNotification::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.browser_icon)
            .setContentTitle(fileName)
            .setContentText(context.getString(R.string.download_started))
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        // The url's hashCode is the notification id, so a second download of the same url replaces
        // the first one's notification, and two urls with equal hashes would too.
        notifications.notify(url.hashCode(), notification)
    }

    companion object {
        private const val CHANNEL = "downloads"
    }
}
