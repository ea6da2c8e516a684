package io.dcloud.H5D21CC0E.main.home.picclear

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.heid.frame.base.activity.BaseNetActivity
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean

import app.ffmpeg.VideoCommands
import dortenix.DefaultClickInterceptor
import dortenix.PicClearPresenter
import app.core.lib.util.AlbumUtils

import io.dcloud.H5D21CC0E.R
import kotlinx.android.synthetic.main.act_pic_clear.*

import app.utils.StatusBarUtil
import com.bumptech.glide.Glide
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.MessageDialog
import com.kongzue.dialog.v3.TipDialog
import com.kongzue.dialog.v3.WaitDialog

import nl.bravobit.ffmpeg.FFcommandExecuteResponseHandler

import java.io.File

class PicClearActivity : BaseNetActivity<PicClearPresenter>(), View.OnClickListener {

    companion object {
        const val REQUEST_CODE = 255

        val requestCode get() = REQUEST_CODE

        fun start(fragment: Fragment, file: String) {
            val intent = Intent(fragment.context, PicClearActivity::class.java)
            intent.putExtra("file", file)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    val filePath by lazy { intent.getStringExtra("file") }

    private var coeX: Double = 0.0
    private var coeY: Double = 0.0

    override fun getLayoutID(): Int = R.layout.act_pic_clear

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setStatusBar(this, isTranslateStatusBar(), false, R.color.white)
        setToolbar("图片去水印", false, "确认", android.R.color.white, View.OnClickListener {
            clearWatermark()
        }, bgColor = R.color.white)

        // The selection overlay takes the displayed picture's size, so its offsets can be scaled
        // by the same ratios.
        v_pic.setOnCalculerSize { width, height ->
            v_choice_view.layoutParams = FrameLayout.LayoutParams(width, height)
        }

        Glide.with(this).load(filePath).into(v_pic)
    }

    override fun initData() {

    }

    override fun reRequest() {

    }

    override fun onClick(v: View) {
    }

    override fun requestSuccess(bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {
    }

    /**
     * 获取目标图像与显示图像的比例
     **/
    private fun computeScale() {
        val opts = BitmapFactory.Options()
        // With this flag the decode returns no bitmap and only fills outWidth and outHeight.
        opts.inJustDecodeBounds = true

        // 只解析图片边沿，获取宽高
        BitmapFactory.decodeFile(filePath, opts)
        // The ratio maps view pixels to image pixels, e.g. a 2000-pixel-wide image shown 500
        // pixels wide gives coeX 4.0. It is computed at confirm time because the view has no size
        // before layout; a width of 0 would make the ratio infinite, and an unreadable file leaves
        // outWidth at -1.
        coeX = opts.outWidth.div(v_pic.width.toDouble())
        coeY = opts.outHeight.div(v_pic.height.toDouble())

        Log.d("jdoe", "coeX:$coeX,coeY:$coeY")
    }

    /**
     * 清除水印
     **/
    private fun clearWatermark() {
        computeScale()

        val dialog = WaitDialog.show(this, "正在处理图片..")

        // These recover the image's own pixel size from the view size and the ratio.
        val width = v_pic.width.times(coeX).toInt()
        val height = v_pic.height.times(coeY).toInt()

        // ffmpeg's delogo takes only a region at least one pixel inside every edge of the picture.
        var start_x = v_choice_view.lastX.times(coeX).toInt().coerceAtLeast(1)
        var start_y = v_choice_view.lastY.times(coeY).toInt().coerceAtLeast(1)
        var end_x = v_choice_view.w.times(coeX).toInt()
        var end_y = v_choice_view.h.times(coeY).toInt()

        // end_x and end_y hold the selection's width and height, not corner coordinates. They are
        // trimmed so the region stays inside the image, e.g. height 1000, start_y 900, end_y 150
        // gives end_y 99.
        if (height <= start_y + end_y) {
            end_y = height - start_y - 1
        }
        if (width <= start_x + end_x) {
            end_x = width - start_x - 1
        }

        //生成保存路径
        val dir = Environment.getExternalStorageDirectory()
        val cache = File(dir.path, "clearPic")
        if (!cache.exists()) {
            cache.mkdirs()
        }

        // Naming by the current time gives each run a new output file instead of overwriting the
        // last result.
        val targetFileName = "${System.currentTimeMillis()}.jpg"
        val saveFilePath = File(cache, targetFileName).absolutePath

        VideoCommands.removeWatermark(
            this, start_x,
            start_y, end_x, end_y, filePath, saveFilePath,
            RemoveWatermarkHandler(this, dialog, saveFilePath)
        )
    }


    /**
     * 去水印handler
     **/
    private class RemoveWatermarkHandler(
        private val activity: PicClearActivity,
        private val dialog: TipDialog,
        private val savePath: String
    ) : FFcommandExecuteResponseHandler {

        override fun onFailure(message: String?) {
            // The failure dialog is built through runOnUiThread, so it is on the main thread
            // whichever thread reports the failure.
            activity.runOnUiThread(ShowFailureRunnable(this, message))
        }

        override fun onProgress(message: String?) {
            Log.d("jdoe", "progress:$message")
            if (message == "Conversion failed!") {

            }
        }

        override fun onStart() {
        }

        override fun onFinish() {
            // Neither onSuccess nor onFailure closes the dialog, so it is closed here.
            dialog.doDismiss()
        }

        override fun onSuccess(message: String?) {
            Glide.with(activity).load(savePath).into(activity.v_pic)
            activity.v_choice_view.visibility = View.GONE
            activity.mHandler.post(ShowWatermarkRemovedRunnable(this))

            // After a success the confirm button becomes a save-to-album action for the new file.
            activity.findViewById<TextView>(R.id.tv_right).let {
                it.text = "保存到相册"
                it.setOnClickListener(SaveClickListener(this))
            }

        }

        private class ShowWatermarkRemovedRunnable(
            private val handler: RemoveWatermarkHandler
        ) : Runnable {
            override fun run() {
                TipDialog.show(handler.activity, "水印去除成功！", TipDialog.TYPE.SUCCESS)
            }
        }

        private class SaveClickListener(private val handler: RemoveWatermarkHandler) : View.OnClickListener {
            override fun onClick(v: View?) {
                AlbumUtils.saveToAlbum(handler.activity, handler.savePath, System.currentTimeMillis())
                handler.activity.runOnUiThread(ShowSaveSuccessRunnable(this))
            }

            private class ShowSaveSuccessRunnable(private val listener: SaveClickListener) : Runnable {
                override fun run() {
                    MessageDialog.show(listener.handler.activity, "成功", "保存成功，请在相册中查看.", "确定")
                        .setOnOkButtonClickListener(DefaultClickInterceptor)
                }
            }
        }

        private class ShowFailureRunnable(private val handler: RemoveWatermarkHandler, private val message: String?) :
            Runnable {
            override fun run() {
                MessageDialog.show(handler.activity, "失败", "去水印失败!\n$message", "确定")
                    .setOnOkButtonClickListener(object : OnDialogButtonClickListener {
                        override fun onClick(dialog: BaseDialog?, view: View?): Boolean = false
                    })
            }
        }

    }


}
