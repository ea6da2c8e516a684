package io.dcloud.H5D21CC0E.main.home.parse.multi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.storage.FileStorage
import app.storage.SaveDirType
import com.heid.frame.base.activity.BaseNetActivity
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean
import io.dcloud.H5D21CC0E.R
import io.dcloud.H5D21CC0E.data.bean.DataBean
import io.dcloud.H5D21CC0E.data.bean.MultiListBean
import io.dcloud.H5D21CC0E.server.DownloadService
import kotlinx.android.synthetic.main.activity_multi_parse.*
import parse.multi.MultiParsePresenter
import java.io.File

class MultiParseActivity : BaseNetActivity<MultiParsePresenter>() {

    companion object {
        fun start(activity: Activity, content: String) {
            val intent = Intent(activity, MultiParseActivity::class.java).putExtra("content", content)
            activity.startActivity(intent)
        }
    }

    private val adapter = MultiParseAdapter()

    private var content = ""

    /** The server's paging for the next page; empty when there is no more. */
    private var paging = ""

    /** The item whose download URL was asked for last: the DataBean reply does not name it. */
    private var downloadItem: MultiListBean.VideoList.DataBean? = null

    /** Files handed to DownloadService, by item. */
    private val downloads = HashMap<MultiListBean.VideoList.DataBean, File>()

    /**
     * DownloadService writes straight into the file and reports nothing back, so the item shows
     * how much of it has arrived (MB), read from the file's size.
     */
    private val progressTask = object : Runnable {
        override fun run() {
            downloads.forEach { (item, file) ->
                item.downloadProgress = file.length() / 1048576f
                adapter.notifyItemChanged(adapter.data.indexOf(item))
            }
            mHandler.postDelayed(this, 500)
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_multi_parse

    override fun initView(savedInstanceState: Bundle?) {
        setToolbar("批量解析")
        v_list.layoutManager = LinearLayoutManager(this)
        v_list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            if (item.status == 0) {
                downloadItem = item
                mPresenter.downloadLink(item.playAddr)
            }
        }
        v_load_more.setOnClickListener { mPresenter.parseVideoBatch(content, paging) }
    }

    override fun initData() {
        content = intent.getStringExtra("content") ?: ""
        mPresenter.parseVideoBatch(content, paging)
    }

    override fun reRequest() {
    }

    override fun requestSuccess(bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {
        if (requestTag == "resolving" && bean is MultiListBean) {
            adapter.data.addAll(bean.data.videoList)
            adapter.notifyDataSetChanged()
            paging = bean.data.paging ?: ""
            v_load_more.visibility = if (paging.isEmpty()) View.GONE else View.VISIBLE
        } else if (bean is DataBean) {
            downloadItem?.let { download(it, bean.data) }
        }
    }

    /** The video goes into the batch folder through DownloadService, which also has it scanned. */
    private fun download(item: MultiListBean.VideoList.DataBean, url: String) {
        val file = File(FileStorage.getSaveDir(SaveDirType.Multi), "${System.currentTimeMillis()}.mp4")
        item.status = 1
        downloads[item] = file
        DownloadService.start(this, url, file.absolutePath)
        mHandler.removeCallbacks(progressTask)
        progressTask.run()
    }

    override fun onDestroy() {
        mHandler.removeCallbacks(progressTask)
        super.onDestroy()
    }
}
