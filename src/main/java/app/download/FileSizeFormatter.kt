/*
 * Turns a byte count into a short size string by picking a unit from 1024-based thresholds and
 * formatting fractional values with a DecimalFormat pattern; negative counts are treated as zero.
 */
package app.download

import support.core.core.StringDecoder
import java.text.DecimalFormat

object FileSizeFormatter {

    fun formatSize(sizeBytes: Long): String {
        var fileSize = sizeBytes
        // Ensure the file size is non-negative
        if (fileSize < 0) {
            fileSize = 0
        }

        // Thresholds: 2^10, 2^20, 2^30 and 2^40 bytes
        val format = DecimalFormat(StringDecoder.decode(4910484244846463732L))
        // Each tier divides by 1024 once more, so 1536 bytes lands in the second branch as 1.5
        // before formatting.
        return when {
            fileSize < 1024 -> {
                fileSize.toString() + StringDecoder.decode(4910484210486725364L)
            }
            fileSize < 1024 * 1024 -> {
                format.format(fileSize / 1024.0f) + StringDecoder.decode(4910484184716921588L)

            }
            fileSize < 1024 * 1024 * 1024 -> {
                format.format(fileSize / 1024.0f / 1024.0f) + StringDecoder.decode(4910484171832019700L)
            }
            // The L suffix keeps 2^40 in Long range, because the Int product would overflow to
            // zero.
            fileSize < 1024L * 1024 * 1024 * 1024 -> {
                format.format(fileSize / 1024.0f / 1024.0f / 1024.0f) + StringDecoder.decode(4910484158947117812L)
            }
            else -> {
                StringDecoder.decode(4910484146062215924L)
            }
        }
    }
}
