/*
 * Scans the MediaStore video table on a worker thread and hands the playable videos back to the UI
 * thread. loadVideos fires onStart and then starts a thread running VideoLoadTask. That task walks
 * the cursor newest first and keeps files that exist, have one of four extensions and have a
 * positive duration. It posts the list to onComplete through runOnUiThread. onError is reached
 * from the thread's uncaught-exception handler or from a failed duration lookup.
 */
package app.utils

import android.app.Activity
import android.media.MediaMetadataRetriever
import android.provider.MediaStore

import java.io.File

object VideoLoader {
    /**
     * Equality, hashing and copy come from the data class and cover only duration and path.
     */
    data class VideoItem(
        var duration: Long = 0,
        var path: String = "",

        ) {
        fun setId(id: Int) {
        }

        fun setDisplayName(displayName: String) {
        }

        fun setSize(size: Long) {
        }
    }

    /**
     * Shared no-op defaults, so callers can pass only the callbacks they care about.
     */
    object DefaultOnStart : () -> Unit {
        override fun invoke() {
            // 默认的onStart实现
        }
    }

    object DefaultOnComplete : (ArrayList<VideoItem>) -> Unit {
        override fun invoke(videos: ArrayList<VideoItem>) {

            // 默认的onComplete实现
        }
    }

    object DefaultOnError : () -> Unit {
        override fun invoke() {
            // 默认的onError实现
        }
    }

    /**
     * 加载视频列表
     */
    fun loadVideos(
        context: Activity,
        onStart: () -> Unit = DefaultOnStart,
        onComplete: (ArrayList<VideoItem>) -> Unit = DefaultOnComplete,
        onError: () -> Unit = DefaultOnError
    ) {
        onStart.invoke()
        // onStart runs on the caller's thread before the query starts on a new thread; results
        // come back through runOnUiThread. A query or row that throws ends the scan with onError.
        Thread(VideoLoadTask(context, onComplete, onError)).apply {
            // The handler logs the exception and moves onError onto the UI thread. The list
            // collected so far is never delivered.
            setUncaughtExceptionHandler { _, e -> e.printStackTrace(); context.runOnUiThread { onError() } }
        }.start()
    }

    /**
     * 视频加载任务线程
     */
    private class VideoLoadTask(
        private val activity: Activity,
        private val onComplete: (ArrayList<VideoItem>) -> Unit,
        private val onError: () -> Unit
    ) : Runnable {
        override fun run() {
            val videos = ArrayList<VideoItem>()

            // 使用ContentResolver查询视频文件
            val cursor = activity.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null,
                null,
                null,
                MediaStore.Video.Media.DATE_ADDED + " desc"
            )

            // A null cursor still ends in onComplete with an empty list; the cursor is closed even
            // when a row throws.
            cursor?.use {
                // An empty cursor skips the loop and still delivers an empty list to onComplete.
                if (it.count > 0) {
                    it.moveToFirst()
                    // Every path through the loop body calls moveToNext exactly once, so count
                    // iterations visit each row once.
                    for (i in 0 until it.count) {
                        // If the DATA column or its value is missing, the File call below throws
                        // and the uncaught-exception handler takes over.
                        val path = it.getString(it.getColumnIndex(MediaStore.Video.Media.DATA))

                        // Rows whose file no longer exists on disk are skipped.
                        if (!File(path).exists()) {
                            it.moveToNext()
                            continue
                        }

                        val item = VideoItem().apply {
                            setId(it.getInt(it.getColumnIndex(MediaStore.Video.Media._ID)))
                            setDisplayName(
                                it.getString(it.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME))
                                    ?: ""
                            )
                            this.path = path
                        }

                        // 检查文件扩展名
                        if (!path.endsWith("mp4", ignoreCase = true) &&
                            !path.endsWith("mkv", ignoreCase = true) &&
                            !path.endsWith("avi", ignoreCase = true) &&
                            !path.endsWith("3gp", ignoreCase = true)
                        ) {
                            it.moveToNext()
                            continue
                        }

                        item.duration =
                            it.getLong(it.getColumnIndex(MediaStore.Video.Media.DURATION))

                        // A zero duration from MediaStore is retried by reading the file's own
                        // metadata.
                        if (item.duration == 0L) {  // 处理部分视频duration为0的情况
                            try {
                                val retriever = MediaMetadataRetriever().apply {
                                    setDataSource(path)
                                }
                                // If the metadata key is absent, toLong throws. The catch posts
                                // onError, and the item keeps its duration of 0.
                                item.duration = retriever.extractMetadata(
                                    MediaMetadataRetriever.METADATA_KEY_DURATION
                                ).toLong()
                                retriever.release()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                activity.runOnUiThread {
                                    onError.invoke()
                                }
                            }
                        }

                        // Only items with a positive duration are added, so a failed lookup drops
                        // the video while the scan goes on.
                        if (item.duration > 0) {
                            item.setSize(it.getLong(it.getColumnIndex(MediaStore.Video.Media.SIZE)))
                            videos.add(item)
                        }

                        it.moveToNext()
                    }
                }
                it.close()

                // 在UI线程中完成回调
                activity.runOnUiThread {
                    // The whole list is delivered in one call after the scan has finished.
                    onComplete.invoke(videos)
                }
            } ?: run {
                // 查询结果为空时，在UI线程中完成回调
                activity.runOnUiThread {
                    onComplete.invoke(ArrayList())
                }
            }
        }
    }
}
