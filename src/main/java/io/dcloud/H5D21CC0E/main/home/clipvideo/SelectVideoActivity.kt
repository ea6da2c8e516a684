/*
 * Lists local videos in a two-column staggered grid and passes the tapped video's path to the tool
 * the caller chose. Callers use the companion's start overloads, which put an action code in the
 * "action" extra and launch with request code 0xFF. initData loads the videos through VideoLoader
 * behind a wait dialog and fills the adapter. The click listener switches on action: it opens the
 * clip, watermark, crop or music-extract screen with the path, or, for code 5, returns the path as
 * the result. loadPage and the request callbacks are empty.
 */
package io.dcloud.H5D21CC0E.main.home.clipvideo

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.presenter.home.clipvideo.SelectVideoPresenter
import app.utils.VideoLoader

import app.utils.StatusBarUtil
import com.kongzue.dialog.v3.TipDialog
import com.kongzue.dialog.v3.WaitDialog

import com.heid.frame.base.activity.BaseRefreshListActivity
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean

import io.dcloud.H5D21CC0E.R
import io.dcloud.H5D21CC0E.main.home.clipvideo.clear.ClearWatermarkActivity
import io.dcloud.H5D21CC0E.main.home.clipvideo.clip.ClipVideoActivity
import io.dcloud.H5D21CC0E.main.home.cropvideo.CropVideoActivity
import io.dcloud.H5D21CC0E.main.home.musicextradt.MusicExtractActivity

class SelectVideoActivity : BaseRefreshListActivity<SelectVideoPresenter, VideoLoader.VideoItem, SelectVideoAdapter>() {

    companion object {

        /**
         * Both start overloads pass this to startActivityForResult, so callers compare it with
         * getRequestCode() in onActivityResult.
         */
        private val REQUEST_CODE = 0xFF

        /**
         * Codes 1 to 4 pick the tool screen. Code 5 has no constant and is matched as a literal in
         * the click listener.
         */
        private val CLIP_ACTION = 0x01

        private val CLEAR_WATERMARK_ACTION = 0x02

        private val CROP_ACTION = 0x03

        private val MUSIC_EXTRACT_ACTION = 0x04

        fun getRequestCode(): Int {
            return REQUEST_CODE
        }

        fun getClearWatermarkAction(): Int {
            return CLEAR_WATERMARK_ACTION
        }

        fun getCropAction(): Int {
            return CROP_ACTION
        }

        fun getClipAction(): Int {
            return CLIP_ACTION
        }

        fun getMusicExtractAction(): Int {
            return MUSIC_EXTRACT_ACTION
        }

        fun start(activity: Activity, action: Int) {
            val intent = Intent(activity, SelectVideoActivity::class.java)
            intent.putExtra("action", action)
            activity.startActivityForResult(intent, getRequestCode())
        }

        /**
         * Launching from the fragment routes the result to the fragment's own onActivityResult.
         */
        fun start(fragment: Fragment, action: Int) {
            val intent = Intent(fragment.context, SelectVideoActivity::class.java)
            intent.putExtra("action", action)
            fragment.startActivityForResult(intent, getRequestCode())
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_select_video
    }

    override fun initData() {
        val loadingDialog = WaitDialog.show(this, "正在加载本地视频..")
        VideoLoader.loadVideos(this, onComplete = {
            loadingDialog.doDismiss()
            if (it.isEmpty()) {
                TipDialog.show(this, "暂无视频", TipDialog.TYPE.WARNING)
            }
            getAdapter().setNewData(it)
        } , onError = {
            loadingDialog.doDismiss()
            TipDialog.show(this, "视频加载失败", TipDialog.TYPE.ERROR)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {

        StatusBarUtil.setStatusBar(this, isTranslateStatusBar(), false, R.color.colorPrimary)
        setToolbar("视频选择", toolbarColor = R.color.colorPrimary)

        getAdapter().setOnItemClickListener { adapter, view, position ->
            when (action) {
                getClipAction() -> {
                    val path = getAdapter().data[position].path
                    ClipVideoActivity.start(this, path)
                }
                getClearWatermarkAction() -> {
                    val path = getAdapter().data[position].path
                    ClearWatermarkActivity.start(this, path)
                }
                getCropAction() -> {
                    val path = getAdapter().data[position].path
                    CropVideoActivity.start(this, path)
                }
                getMusicExtractAction() -> {
                    val path = getAdapter().data[position].path
                    MusicExtractActivity.start(this, path)
                }
                // Sends the chosen path back as the "video" extra with RESULT_OK instead of
                // opening a tool. Any code not listed makes a tap do nothing.
                5 -> {
                    val intent = Intent()
                    intent.putExtra("video", getAdapter().data[position].path)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Read lazily on the first tap. A launch without the extra gets 1, the clip action.
     */
    val action by lazy { intent.getIntExtra("action", getClipAction()) }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun loadPage(page: Int) {

    }

    override fun requestSuccess(bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {
    }

    override fun reRequest() {
    }
}
