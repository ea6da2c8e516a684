package app.core.lib.util

import android.app.Activity
import android.os.Environment
import app.utils.MediaScanner
import java.io.File

object AlbumUtils {
    /**
     * Copies the file into the album (DCIM/Camera) under the given time and has it scanned; returns
     * the album copy.
     */
    fun saveToAlbum(activity: Activity, path: String, time: Long): File {
        val source = File(path)
        val album = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
        album.mkdirs()
        val target = File(album, "$time.${source.extension.ifEmpty { "jpg" }}")
        source.copyTo(target, true)
        MediaScanner.scanMedia(activity, target.absolutePath)
        return target
    }
}
