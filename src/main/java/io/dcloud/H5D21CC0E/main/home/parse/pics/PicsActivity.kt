/*
 * Shows the picture URLs passed in the intent as a two-column grid and saves all of them on one
 * tap. save() starts one DownloadHelper download per picture, all at once. Each callback, success
 * or failure, counts down a shared counter, and the last one to arrive hides the loading dialog
 * and reports how many succeeded. Each saved file is also passed to MediaScanner.
 */
package io.dcloud.H5D21CC0E.main.home.parse.pics

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.ffmpeg.DownloadHelper
import app.storage.FileStorage
import app.storage.SaveDirType
import app.utils.MediaScanner
import com.heid.frame.base.activity.BaseNetActivity
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean
import io.dcloud.H5D21CC0E.R
import kotlinx.android.synthetic.main.activity_pics.*
import parse.pics.PicsPresenter
import java.io.File

class PicsActivity : BaseNetActivity<PicsPresenter>() {

    companion object {
        /**
         * The list travels as a string array extra under "pics", which initData reads back into
         * the adapter.
         */
        fun start(activity: Activity, pics: ArrayList<String>) {
            val intent = Intent(activity, PicsActivity::class.java).putStringArrayListExtra("pics", pics)
            activity.startActivity(intent)
        }
    }

    private val adapter = PicsAdapter()

    override fun getLayoutID(): Int = R.layout.activity_pics

    override fun initView(savedInstanceState: Bundle?) {
        setToolbar("图集")
        v_list.layoutManager = GridLayoutManager(this, 2)
        v_list.adapter = adapter
        v_save.setOnClickListener { save() }
    }

    override fun initData() {
        adapter.setNewData(intent.getStringArrayListExtra("pics"))
    }

    /** Downloads every picture into the single-parse folder; the dialog stays until the last one ends. */
    private fun save() {
        val dir = FileStorage.getSaveDir(SaveDirType.Single)
        // One timestamp serves the whole batch, so names differ only by list index: time_0.jpg,
        // time_1.jpg and so on.
        val time = System.currentTimeMillis()
        var left = adapter.data.size
        var saved = 0
        val oneDone = {
            left--
            if (left == 0) {
                hideLoading()
                showToast("已保存${saved}张图片到$dir")
            }
        }
        // Made here, not by each download: parallel writers racing to make a missing folder
        // leave all but one of them without a file.
        File(dir).mkdirs()
        showLoading("正在保存")
        adapter.data.forEachIndexed { i, url ->
            DownloadHelper.download(mPresenter.apiServer, url, File(dir, "${time}_$i.jpg").absolutePath, {
                MediaScanner.scanMedia(this, it)
                saved++
                oneDone()
            }, oneDone)
        }
    }

    override fun reRequest() {
    }

    override fun requestSuccess(bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {
    }
}
