/*
 * Lets the user pick a video and saves a copy of it with a different MD5. The submit button opens
 * SelectVideoActivity, and the chosen path comes back through onActivityResult. changeMd5 then has
 * FileStorage write the copy to a new clip path, and its callback closes the wait dialog, scans
 * the copy and shows where it was saved. The network hooks of BaseNetActivity are left empty.
 */
package com.wuhen.analyseTools.main.home.md5

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.ffmpeg.VideoCommands
import app.md5.ChangeMd5Presenter
import app.storage.FileStorage
import app.utils.MediaScanner
import com.heid.frame.base.activity.BaseNetActivity
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean
import com.kongzue.dialog.v3.TipDialog
import com.kongzue.dialog.v3.WaitDialog
import io.dcloud.H5D21CC0E.R
import io.dcloud.H5D21CC0E.main.home.clipvideo.SelectVideoActivity
import kotlinx.android.synthetic.main.act_change_md5.*
import java.io.File
import java.util.UUID

class ChangeMd5Activity : BaseNetActivity<ChangeMd5Presenter>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ChangeMd5Activity::class.java))
        }
    }

    override fun getLayoutID(): Int = R.layout.act_change_md5

    override fun initView(savedInstanceState: Bundle?) {
        setToolbar("修改MD5")
        // Action 5 brings the chosen video back in the "video" extra.
        v_submit.setOnClickListener { SelectVideoActivity.start(this, 5) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val video = data?.getStringExtra("video")
        // data is null when no result intent came back, hence the safe call; the copy starts only
        // for the picker's request code, with RESULT_OK and a path present.
        if (requestCode == SelectVideoActivity.getRequestCode() && resultCode == Activity.RESULT_OK && video != null) {
            changeMd5(video)
        }
    }

    /** Copies the video with a few bytes added at its end, which gives the copy another MD5. */
    private fun changeMd5(video: String) {
        val dialog = WaitDialog.show(this, "正在修改MD5..")
        val newPath = VideoCommands.createClipFilePath()
        // A new random UUID is used each time, so two copies of the same video also differ from
        // each other.
        FileStorage.writeContent(File(video), newPath, UUID.randomUUID().toString()) {
            // Dialogs and views may only be touched on the main thread, so the whole finish goes
            // through runOnUiThread, whatever thread the callback uses.
            runOnUiThread {
                dialog.doDismiss()
                MediaScanner.scanMedia(this, newPath)
                v_path.text = "已保存到：$newPath"
                TipDialog.show(this, "修改成功", TipDialog.TYPE.SUCCESS)
            }
        }
    }

    override fun initData() {
    }

    override fun reRequest() {
    }

    override fun requestSuccess(bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {
    }
}
