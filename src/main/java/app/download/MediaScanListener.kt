/*
 * Receives the media scanner's completion callback, which decodes several strings and builds a
 * message ending with the scanned file's URI, or "null" when there is none.
 */
package app.download

import support.core.core.StringDecoder
import android.media.MediaScannerConnection
import android.net.Uri

class MediaScanListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String, uri: Uri?) {
        StringDecoder.decode(4910493461846280948L)
        StringDecoder.decode(4910493393126804212L)
        StringDecoder.decode(4910493354472098548L)
        val message = StringDecoder.decode(4910493285752621812L) + uri
    }
}
