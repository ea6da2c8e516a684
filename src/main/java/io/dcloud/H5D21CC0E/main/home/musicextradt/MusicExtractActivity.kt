/*
 * Copies the audio track of a video into a new file in a shared music folder. The path extra set
 * by start must be present, and initView shows it in v_path. The toolbar's extract button creates
 * the folder if needed, names the file after the current time, and passes source and target to
 * VideoCommands.extractAudio. EditResultHandler holds the wait dialog and target path for the
 * outcome.
 */
package io.dcloud.H5D21CC0E.main.home.musicextradt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import com.heid.frame.base.activity.BaseNetActivity
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean
import com.kongzue.dialog.v3.WaitDialog
import app.ffmpeg.EditResultHandler
import app.ffmpeg.VideoCommands
import app.presenter.home.musicextract.MusicExtractPresenter
import io.dcloud.H5D21CC0E.R
import kotlinx.android.synthetic.main.act_music_extract.*
import java.io.File

class MusicExtractActivity : BaseNetActivity<MusicExtractPresenter>() {

    companion object {
        fun start(activity: Activity, path: String) {
            val intent = Intent(activity, MusicExtractActivity::class.java).putExtra("path", path)
            activity.startActivity(intent)
        }

        /** The extracted music goes here; MusicListActivity lists this folder. */
        fun musicDir(): File = File(Environment.getExternalStorageDirectory(), "music")
    }

    val path by lazy { intent.getStringExtra("path")!! }

    override fun getLayoutID(): Int = R.layout.act_music_extract

    override fun initView(savedInstanceState: Bundle?) {
        setToolbar("提取音乐", true, "提取", android.R.color.white, View.OnClickListener {
            extractMusic()
        })
        v_path.text = path
    }

    private fun extractMusic() {
        val dir = musicDir()
        // mkdirs also creates any missing parent folders.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // The audio is copied as it is; .m4a holds the AAC that videos usually carry.
        val savePath = File(dir, "music${System.currentTimeMillis()}.m4a").absolutePath
        val dialog = WaitDialog.show(this, "正在提取音乐..")
        VideoCommands.extractAudio(this, path, savePath, EditResultHandler(this, dialog, savePath, "提取成功"))
    }

    override fun initData() {
    }

    override fun reRequest() {
    }

    override fun requestSuccess(bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {
    }
}
