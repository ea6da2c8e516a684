/*
 * Crops a video to a rectangle the user marks over one of its frames, sharing the act_video_region
 * layout and VideoFrame with the watermark screen. The path extra set by start must be present,
 * because the lazy path asserts non-null. frame.bitmap fills v_pic. On confirm, frame.region
 * converts the overlay over v_pic into the x, y, width and height that VideoCommands.cropVideo
 * receives together with the source path and a new output path, while EditResultHandler holds the
 * wait dialog and that path.
 */
package io.dcloud.H5D21CC0E.main.home.cropvideo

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
import app.presenter.home.cropvideo.CropVideoPresenter
import io.dcloud.H5D21CC0E.R
import kotlinx.android.synthetic.main.act_video_region.*

class CropVideoActivity : BaseNetActivity<CropVideoPresenter>() {

    companion object {
        fun start(activity: Activity, path: String) {
            val intent = Intent(activity, CropVideoActivity::class.java).putExtra("path", path)
            activity.startActivity(intent)
        }
    }

    val path by lazy { intent.getStringExtra("path")!! }

    // Created on first use in initView and reused by cropVideo, so region works against the same
    // frame that is shown.
    private val frame by lazy { VideoFrame(path) }

    override fun getLayoutID(): Int = R.layout.act_video_region

    override fun initView(savedInstanceState: Bundle?) {
        setToolbar("视频裁剪", true, "确认", android.R.color.white, View.OnClickListener {
            cropVideo()
        })
        // The selection covers the shown frame; what it marks is kept.
        v_pic.setOnCalculerSize { width, height ->
            v_choice_view.layoutParams = FrameLayout.LayoutParams(width, height)
        }
        v_pic.setImageBitmap(frame.bitmap)
    }

    private fun cropVideo() {
        val (x, y, w, h) = frame.region(v_pic, v_choice_view)
        val dialog = WaitDialog.show(this, "正在裁剪视频..")
        val savePath = VideoCommands.createClipFilePath()
        VideoCommands.cropVideo(
            this, x, y, w, h, path, savePath,
            EditResultHandler(this, dialog, savePath, "裁剪成功")
        )
    }

    override fun initData() {
    }

    override fun reRequest() {
    }

    override fun requestSuccess(bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {
    }
}
