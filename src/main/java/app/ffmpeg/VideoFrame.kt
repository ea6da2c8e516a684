package app.ffmpeg

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.view.View
import dortenix.ChoiceView

/** A local video's size in pixels and its first frame. */
class VideoFrame(path: String) {
    val width: Int
    val height: Int
    val bitmap: Bitmap?

    init {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(path)
        width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
        height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
        bitmap = retriever.getFrameAtTime(0)
        retriever.release()
    }

    /**
     * The selection drawn over the frame shown in pic, scaled to video pixels as x, y, width,
     * height. It stays one pixel inside each edge, which ffmpeg's delogo needs.
     */
    fun region(pic: View, choice: ChoiceView): IntArray {
        val coeX = width.toDouble() / pic.width
        val coeY = height.toDouble() / pic.height
        val x = maxOf(1, (choice.lastX * coeX).toInt())
        val y = maxOf(1, (choice.lastY * coeY).toInt())
        val w = minOf((choice.w * coeX).toInt(), width - x - 1)
        val h = minOf((choice.h * coeY).toInt(), height - y - 1)
        return intArrayOf(x, y, w, h)
    }
}
