package io.dcloud.H5D21CC0E.main.home.parse

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ffmpeg.DownloadHelper
import app.ffmpeg.LinkHelper
import app.storage.FileStorage
import app.storage.SaveDirType
import app.utils.ClipboardUtils
import app.utils.MediaScanner
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.heid.frame.base.activity.BaseNetActivity
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean
import io.dcloud.H5D21CC0E.R
import io.dcloud.H5D21CC0E.data.bean.AppAnalyseBean
import io.dcloud.H5D21CC0E.main.home.parse.pics.PicsActivity
import kotlinx.android.synthetic.main.activity_parse_link.*
import parse.ParseLinkPresenter
import java.io.File

class ParseLinkActivity : BaseNetActivity<ParseLinkPresenter>() {

    companion object {
        fun start(fragment: Fragment, link: String?, isMulti: Boolean = false) {
            fragment.startActivity(intent(fragment.requireContext(), link, isMulti))
        }

        fun start(activity: Activity, link: String?, isMulti: Boolean = false) {
            activity.startActivity(intent(activity, link, isMulti))
        }

        private fun intent(context: android.content.Context, link: String?, isMulti: Boolean) =
            Intent(context, ParseLinkActivity::class.java).putExtra("link", link).putExtra("isMulti", isMulti)
    }

    /** Multi mode hands the content on to MultiParseActivity instead of parsing it here. */
    private var isMulti = false

    /** The last parse result, for the copy and save buttons. */
    private var result: AppAnalyseBean.DataBean? = null

    override fun getLayoutID(): Int = R.layout.activity_parse_link

    override fun initView(savedInstanceState: Bundle?) {
        isMulti = intent.getBooleanExtra("isMulti", false)
        setToolbar(if (isMulti) "批量解析" else "视频去水印")
        v_link.setText(intent.getStringExtra("link"))
        v_paste.setOnClickListener { v_link.setText(ClipboardUtils.getClipboardText(this)) }
        v_submit.setOnClickListener { parseLink(v_link.text.toString()) }
        v_copy_title.setOnClickListener {
            ClipboardUtils.copyText(this, result?.desc)
            showToast("文案已复制")
        }
        v_download.setOnClickListener { result?.let { save(it) } }
    }

    /** A link handed over (the clipboard prompt's OK) is parsed at once. */
    override fun initData() {
        intent.getStringExtra("link")?.let { parseLink(it) }
    }

    /** A new link in the clipboard is offered here too; LinkHelper then reuses this screen. */
    override fun onStart() {
        super.onStart()
        LinkHelper.runAfterDraw(this)
    }

    /** Parses the given share text; LinkHelper calls this with a link from the clipboard. */
    fun parseLink(link: String) {
        v_link.setText(link)
        if (link.isBlank()) {
            showToast("请先粘贴分享链接")
            return
        }
        mPresenter.parseContent(link, isMulti)
    }

    override fun reRequest() {
    }

    override fun requestSuccess(bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {
        if (bean is AppAnalyseBean) {
            val data = bean.data
            result = data
            v_result.visibility = View.VISIBLE
            Glide.with(this).load(data.cover).into(v_img)
            v_title.text = data.desc
            // Pictures open at once; a video waits for the save button unless the my tab's
            // auto-download switch is on.
            if (!data.pics.isNullOrEmpty() || SPUtils.getInstance().getBoolean("auto_download", false)) {
                save(data)
            }
        }
    }

    /** Pictures are shown and saved by PicsActivity; a video is downloaded into the single-parse folder. */
    private fun save(data: AppAnalyseBean.DataBean) {
        val pics = data.pics
        if (!pics.isNullOrEmpty()) {
            PicsActivity.start(this, ArrayList(pics))
            return
        }
        val playAddr = data.playAddr ?: return
        val savePath = File(FileStorage.getSaveDir(SaveDirType.Single), "${System.currentTimeMillis()}.mp4").absolutePath
        showLoading("正在下载")
        DownloadHelper.download(mPresenter.apiServer, playAddr, savePath, {
            hideLoading()
            MediaScanner.scanMedia(this, it)
            showToast("已保存到$it")
        }, {
            hideLoading()
            showToast("下载失败")
        })
    }
}
