/*
 * Trims a video to a start and end time chosen on two seek bars and writes the result through
 * VideoCommands.clipVideo. initView reads the duration once with MediaMetadataRetriever, sets both
 * bars to span it, and attaches one shared listener so that moving either bar refreshes the range
 * label. The confirm button reads both bar positions as milliseconds and passes them with the
 * source path and a fresh output path. EditResultHandler gets the wait dialog and that path for
 * the outcome.
 */
package io.dcloud.H5D21CC0E.main.home.clipvideo.clip

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.heid.frame.base.activity.BaseNetActivity
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean
import com.kongzue.dialog.v3.WaitDialog
import app.ffmpeg.EditResultHandler
import app.ffmpeg.VideoCommands
import app.presenter.home.clipvideo.clip.ClipVideoPresenter
import app.video.editor.utils.TimeUtils
import io.dcloud.H5D21CC0E.R
import kotlinx.android.synthetic.main.act_clip_video.*

class ClipVideoActivity : BaseNetActivity<ClipVideoPresenter>() {

    companion object {
        fun start(activity: Activity, path: String) {
            val intent = Intent(activity, ClipVideoActivity::class.java).putExtra("path", path)
            activity.startActivity(intent)
        }
    }

    val path by lazy { intent.getStringExtra("path")!! }

    override fun getLayoutID(): Int = R.layout.act_clip_video

    override fun initView(savedInstanceState: Bundle?) {
        setToolbar("视频剪辑", true, "确认", android.R.color.white, View.OnClickListener {
            clipVideo()
        })

        // Both bars run over the whole video in milliseconds: start from 0, end from the last one.
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(path)
        // The duration metadata is a millisecond string, so for a 90 s video both bars span 0 to
        // 90000; if it is missing, both maxima are 0 and only 0 - 0 can be chosen.
        val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toInt() ?: 0
        // Released right after the single read, as the retriever is not used again.
        retriever.release()
        v_start.max = duration
        v_end.max = duration
        v_end.progress = duration

        val listener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                showRange()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        }
        v_start.setOnSeekBarChangeListener(listener)
        v_end.setOnSeekBarChangeListener(listener)
        // Called once here so the label shows 0 to the full duration before any bar is moved.
        showRange()
    }

    private fun showRange() {
        v_time.text = "${TimeUtils.formatDuration(v_start.progress.toLong())} - ${TimeUtils.formatDuration(v_end.progress.toLong())}"
    }

    private fun clipVideo() {
        val dialog = WaitDialog.show(this, "正在剪辑视频..")
        val savePath = VideoCommands.createClipFilePath()
        // Progress values are milliseconds, so a start bar at 15000 and an end bar at 45000 ask
        // for the part from 15 s to 45 s.
        VideoCommands.clipVideo(
            this, path, v_start.progress.toLong(), v_end.progress.toLong(), savePath,
            EditResultHandler(this, dialog, savePath, "剪辑成功")
        )
    }

    override fun initData() {
    }

    override fun reRequest() {
    }

    override fun requestSuccess(bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {
    }
}
