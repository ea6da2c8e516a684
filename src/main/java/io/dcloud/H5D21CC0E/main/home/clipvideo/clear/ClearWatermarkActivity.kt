/*
 * Lets the user mark a rectangle over a still frame of a video and removes the watermark inside it
 * with a VideoCommands call. start passes the video path as the path extra. VideoFrame supplies
 * the bitmap shown in v_pic. The toolbar's confirm button has frame.region turn the selection over
 * v_pic into x, y, width and height, and passes them with the source path and a new output path to
 * removeWatermarkComplex. EditResultHandler receives the wait dialog and that path for the
 * outcome.
 */
package io.dcloud.H5D21CC0E.main.home.clipvideo.clear

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.heid.frame.base.activity.BaseNetActivity
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean
import com.kongzue.dialog.v3.WaitDialog
import app.ffmpeg.EditResultHandler
import app.ffmpeg.VideoCommands
import app.ffmpeg.VideoFrame
import app.presenter.home.clipvideo.clear.ClearWatermarkPresenter
import io.dcloud.H5D21CC0E.R
import kotlinx.android.synthetic.main.act_video_region.*

class ClearWatermarkActivity : BaseNetActivity<ClearWatermarkPresenter>() {

    companion object {
        fun start(activity: Activity, path: String) {
            val intent = Intent(activity, ClearWatermarkActivity::class.java).putExtra("path", path)
            activity.startActivity(intent)
        }
    }

    // Read on first use; a missing extra throws, so the screen must be opened through start.
    val path by lazy { intent.getStringExtra("path")!! }

    private val frame by lazy { VideoFrame(path) }

    override fun getLayoutID(): Int = R.layout.act_video_region

    override fun initView(savedInstanceState: Bundle?) {
        setToolbar("视频去水印", true, "确认", android.R.color.white, View.OnClickListener {
            clearWatermark()
        })
        // The selection covers the shown frame, so its offsets scale by the same ratios.
        v_pic.setOnCalculerSize { width, height ->
            v_choice_view.layoutParams = FrameLayout.LayoutParams(width, height)
        }
        v_pic.setImageBitmap(frame.bitmap)
    }

    private fun clearWatermark() {
        val (x, y, w, h) = frame.region(v_pic, v_choice_view)
        // The dialog is shown before the command starts and handed to EditResultHandler along with
        // savePath and the success text.
        val dialog = WaitDialog.show(this, "正在去除水印..")
        val savePath = VideoCommands.createClipFilePath()
        VideoCommands.removeWatermarkComplex(
            this, x, y, w, h, path, savePath,
            EditResultHandler(this, dialog, savePath, "水印去除成功！")
        )
    }

    override fun initData() {
    }

    override fun reRequest() {
    }

    override fun requestSuccess(bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {
    }
}
