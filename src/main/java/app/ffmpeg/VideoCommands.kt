/*
 * Wraps five ffmpeg operations (delogo watermark removal in two forms, cropping, time clipping and
 * audio extraction) plus a helper that makes output paths. Each command method takes an input
 * path, an output path and the caller's handler, and that handler is the only way results come
 * back. createClipFilePath gives callers a fresh .mp4 path in a VideoEditor folder on external
 * storage. The methods share no state, and each one fetches the FFmpeg instance when it is called.
 */
package app.ffmpeg

import android.content.Context
import android.os.Environment
import android.util.Log
import java.io.File
import java.util.UUID
import nl.bravobit.ffmpeg.FFcommandExecuteResponseHandler
import nl.bravobit.ffmpeg.FFmpeg

/**
 * Every command is built as a list of ffmpeg arguments, so a path with spaces stays one argument,
 * logged on one line under the "videoedit" tag and run asynchronously. If the device does not
 * support ffmpeg, nothing runs and the listener is never called.
 */
object VideoCommands {
    fun removeWatermark(
        context: Context,
        x: Int,
        y: Int,
        width: Int,
        height: Int,
        filePath: String,
        savePath: String,
        listener: FFcommandExecuteResponseHandler
    ) {
        // show=0 stops delogo from drawing an outline round the area it blurs. -strict -2 lets
        // ffmpeg use encoders marked experimental. There is no -y flag, so unlike the other
        // commands this one does not force an overwrite of savePath.
        val array =
            arrayOf("-i", filePath, "-strict", "-2", "-vf", "delogo=x=$x:y=$y:w=$width:h=$height:show=0", savePath)
        Log.d("videoedit", "cmd:${array.joinToString(" ")}")
        val ffmpeg = FFmpeg.getInstance(context)
        if (ffmpeg.isSupported) {
            ffmpeg.execute(array, listener)
        }
    }

    fun removeWatermarkComplex(
        context: Context,
        x: Int,
        y: Int,
        width: Int,
        height: Int,
        videoPath: String,
        savePath: String,
        listener: FFcommandExecuteResponseHandler
    ) {
        // A zero x or y is raised to 1. For example, x=0, y=40, width=200, height=80 gives
        // delogo=x=1:y=40:w=200:h=80. Video is re-encoded with libx264, audio is copied unchanged,
        // and -y overwrites savePath.
        val array =
            arrayOf("-y", "-i", videoPath, "-c:v", "libx264", "-c:a", "copy", "-filter_complex", "delogo=x=${if (x == 0) 1 else x}:y=${if (y == 0) 1 else y}:w=$width:h=$height", savePath)
        Log.d("videoedit", "cmd:${array.joinToString(" ")}")
        val ffmpeg = FFmpeg.getInstance(context)
        if (ffmpeg.isSupported) {
            ffmpeg.execute(array, listener)
        }
    }

    fun cropVideo(
        context: Context,
        x: Int,
        y: Int,
        width: Int,
        height: Int,
        videoPath: String,
        savePath: String,
        listener: FFcommandExecuteResponseHandler
    ) {
        // crop takes the width and height first, then the offsets, and a zero offset becomes 1.
        // For example, x=0, y=0, 720x720 gives crop=720:720:1:1. The audio stream is copied
        // without re-encoding.
        val array =
            arrayOf("-y", "-i", videoPath, "-vf", "crop=$width:$height:${if (x == 0) 1 else x}:${if (y == 0) 1 else y}", "-acodec", "copy", savePath)
        Log.d("videoedit", "cmd:${array.joinToString(" ")}")
        val ffmpeg = FFmpeg.getInstance(context)
        if (ffmpeg.isSupported) {
            ffmpeg.execute(array, listener)
        }
    }

    /**
     * Integer division drops the fractions. For example, start=1500 and end=9800 give -ss 1 -t 8,
     * because 8300/1000 is 8. Because -ss comes before -i, ffmpeg seeks the input, and -codec copy
     * cuts the streams without re-encoding.
     */
    fun clipVideo(
        context: Context,
        videoPath: String,
        start: Long,
        end: Long,
        savePath: String,
        listener: FFcommandExecuteResponseHandler
    ) {
        // start and end are in milliseconds, ffmpeg gets whole seconds
        val array =
            arrayOf("-y", "-ss", "${start / 1000}", "-t", "${(end - start) / 1000}", "-accurate_seek", "-i", videoPath, "-codec", "copy", savePath)
        Log.d("videoedit", "cmd:${array.joinToString(" ")}")
        val ffmpeg = FFmpeg.getInstance(context)
        if (ffmpeg.isSupported) {
            ffmpeg.execute(array, listener)
        }
    }

    fun extractAudio(
        context: Context,
        videoPath: String,
        savePath: String,
        listener: FFcommandExecuteResponseHandler
    ) {
        // -vn drops the video and the audio is copied as is, so the container named by savePath
        // has to accept the source's audio codec.
        val array = arrayOf("-i", videoPath, "-vn", "-y", "-acodec", "copy", savePath)
        Log.d("videoedit", "cmd:${array.joinToString(" ")}")
        val ffmpeg = FFmpeg.getInstance(context)
        if (ffmpeg.isSupported) {
            ffmpeg.execute(array, listener)
        }
    }

    /**
     * The random UUID gives each call a new name. Only the folder is created here; the file is
     * left for ffmpeg to write.
     */
    fun createClipFilePath(): String {
        val dir = Environment.getExternalStorageDirectory()
        val path = "${dir.path}/VideoEditor/"
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        return "${path}clip${UUID.randomUUID()}.mp4"
    }
}
