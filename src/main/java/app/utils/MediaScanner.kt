/*
 * Asks the system media scanner to index a file so it shows up in galleries and other media apps.
 * On KitKat and later, scanMedia uses MediaScannerConnection. Its completion listener then
 * rebroadcasts a scan-file intent with the content Uri it receives. On older releases, the file's
 * parent directory is broadcast as media-mounted instead.
 */
package app.utils

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build

import java.io.File

object MediaScanner {
    /**
     * 扫描媒体文件
     * @param context Context
     * @param filePath 文件路径
     */
    fun scanMedia(context: Context, filePath: String) {
        // A null MIME-type array lets the scanner infer the type from the file itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(
                context,
                arrayOf(filePath),
                null,
                ScanCompletedListener(context)
            )
        } else {
            // The parent directory is used, so for ".../DCIM/a.mp4" the broadcast targets
            // ".../DCIM".
            val dataPath = File(filePath).parent
            val scanIntent = Intent(Intent.ACTION_MEDIA_MOUNTED)
            scanIntent.data = Uri.fromFile(File(dataPath).absoluteFile)
            context.sendBroadcast(scanIntent)
        }
    }

    /**
     * 媒体扫描完成监听器
     */
    class ScanCompletedListener(private val context: Context) :
        MediaScannerConnection.OnScanCompletedListener {
        /**
         * This runs once the scan is done. The Uri may be null if the scan failed, and it is
         * forwarded unchanged.
         */
        override fun onScanCompleted(path: String?, uri: Uri?) {
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = uri
            context.sendBroadcast(intent)
        }
    }
}
