/*
 * Runs the home screen of the app. Each tool tile's click opens a tool screen, or asks for storage
 * permissions and then opens an image picker. On load, the presenter's advert request returns an
 * AdvertMsgBean, which fills the banner and notice text, stores two preference values and may open
 * an update dialog that downloads an APK and installs it. A picked image goes to UCrop, and the
 * cropped result goes to SavePicActivity. Results reach this code both through the host
 * MainActivity's activityResultCallback, set in initView, and through this fragment's own
 * onActivityResult, so the host must be a MainActivity.
 */
package io.dcloud.H5D21CC0E.main.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import lib.common.app.utils.SpUtils
import lib.common.app.utils.Util
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.MessageDialog
import com.kongzue.dialog.v3.TipDialog
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.tbruyelle.rxpermissions2.RxPermissions

import com.heid.frame.base.activity.BaseActivity
import com.heid.frame.base.fragment.BaseRefreshFragment
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean
import com.wuhen.analyseTools.main.home.md5.ChangeMd5Activity
import com.yalantis.ucrop.UCrop
import com.youth.banner.Transformer

import app.UserSession
import app.ffmpeg.BannerImageLoader
import app.presenter.home.HomePresenter

import org.devio.takephoto.model.TResult

import io.dcloud.H5D21CC0E.R
import io.dcloud.H5D21CC0E.data.bean.AdvertMsgBean
import io.dcloud.H5D21CC0E.main.MainActivity
import io.dcloud.H5D21CC0E.main.home.clipvideo.SelectVideoActivity
import io.dcloud.H5D21CC0E.main.home.parse.ParseLinkActivity
import io.dcloud.H5D21CC0E.main.home.parse.savepic.SavePicActivity
import io.dcloud.H5D21CC0E.main.home.picclear.PicClearActivity
import io.dcloud.H5D21CC0E.main.home.web.RichWebActivity
import io.dcloud.H5D21CC0E.main.home.web.WebActivity
import io.dcloud.H5D21CC0E.window.ProgressDialog

import kotlinx.android.synthetic.main.fragment_home.*

import java.io.File
import java.util.UUID

class HomeFragment : BaseRefreshFragment<HomePresenter>(), View.OnClickListener {

    lateinit var userInfo: UserSession

    /**
     * Base name for the crop output: startCrop adds ".png" and puts the file in the cache
     * directory, so each crop writes over the same file.
     */
    private val cropFileName = "SampleCropImage"

    companion object {
        /**
         * Attaches an empty Bundle, so the fragment's arguments are never null.
         */
        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
    }

    override fun initView(state: Bundle?) {
        // All ten tiles share this fragment as their listener, and onClick tells them apart by
        // comparing view identity.
        setOnClickListeners(arrayOf(
            v_clear_watermark, v_crop_pic, v_video_edit,
            v_cheats, v_local_clear_watermark, v_local_crop_video,
            v_multi_parse, v_pic_clear, v_music_extract,
            v_md5
        ), this)
        // Results delivered to the host activity (picked image, UCrop output) are routed back here
        (_mActivity as MainActivity).activityResultCallback = { requestCode, resultCode, intent ->
            if (resultCode == Activity.RESULT_OK) {
                // Request code 1 is the one the crop-pic tile passes to startActivityForResult, so
                // this branch handles the gallery pick.
                if (requestCode == 1) {
                    val uri = intent?.data
                    if (uri != null) {
                        startCrop(uri)
                    } else {
                        Toast.makeText(_mActivity, "无法解析选中的图片", Toast.LENGTH_SHORT).show()
                    }
                } else if (requestCode == UCrop.REQUEST_CROP) {
                    if (intent != null) {
                        val resUri = UCrop.getOutput(intent)
                        if (resUri != null) {
                            // The path passed on is the encoded path of the file URI built in
                            // startCrop.
                            SavePicActivity.start(this, resUri.encodedPath)
                        }
                    }
                }
            }
            if (resultCode == UCrop.RESULT_ERROR) {
                Toast.makeText(_mActivity, "无法解析选中的图片", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun onRetry() {
    }

    /**
     * Starts the advert request, and the presenter's reply comes back through requestSuccess.
     */
    override fun loadData() {
        mPresenter.loadAdvert()
    }

    /**
     * Only AdvertMsgBean replies are handled, and any other bean type is ignored.
     */
    override fun requestSuccess(bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {
        if (bean is AdvertMsgBean) {
            // A null or empty message leaves the earlier stored auth_msg in place rather than
            // clearing it.
            if(!bean.data.concatMsg.isNullOrEmpty()){
                SpUtils.getInstance().putString("auth_msg", bean.data.concatMsg)
            }
            // Unlike auth_msg, free_type is written on every reply.
            SpUtils.getInstance().putInt("free_type",bean.data.freeType)
            setupBanner(bean)
            checkUpdate(bean)
            v_notice.text = bean.data.appContent
        }
    }

    private fun setupBanner(result: AdvertMsgBean){
        with(v_banner) {
            isAutoPlay(true)
            // The image URLs keep the order of bannerList, so the position the click listener
            // receives indexes the same list.
            setImages(result.data.bannerList.mapTo(mutableListOf(), {it.imgUrl}))
            setImageLoader(BannerImageLoader())
            setBannerAnimation(Transformer.ZoomOutSlide)
            setOnBannerListener {
                val banner = result.data.bannerList[it]
                // Type 1 opens the link in the in-app web screen, type 5 hands it to whatever app
                // views the URI, and any other type does nothing on click.
                when(banner.type) {
                    1 -> WebActivity.start(_mActivity, banner.link, banner.title)
                    5 -> {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(banner.link)
                        startActivity(intent)
                    }
                }
            }
            start()
        }
    }

    object NoDismissListener: OnDialogButtonClickListener {
        override fun onClick(dialog: BaseDialog?, v: View?): Boolean {
            return false
        }
    }

    private fun checkUpdate(result: AdvertMsgBean){
        // The update prompt shows only for a strictly newer version. For example, a versionNo of
        // 12 against an installed 11 shows it, while 11 against 11 does not.
        if(result.data.versionNo > Util.getVersionCode()){
            val updateDialog = MessageDialog.show(_mActivity as AppCompatActivity, "发现新版本!", result.data.content, "立即更新", "稍后更新")
            // Being non-cancelable, the dialog cannot be closed with the back key, only with its
            // buttons.
            updateDialog.setCancelable(false)
            updateDialog.setOnOkButtonClickListener(NoDismissListener)
            updateDialog.setOnOkButtonClickListener(object: OnDialogButtonClickListener {
                override fun onClick(dialog: BaseDialog?, v: View?): Boolean {

                    // With several permissions, RxPermissions emits a single true only when all of
                    // them are granted.
                    RxPermissions(this@HomeFragment)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe { isGranted ->
                            if (isGranted) {

                                val context = _mActivity as BaseActivity
                                val dialog=ProgressDialog(context)
                                val apkDir= File(Environment.getExternalStorageDirectory(), "mt")
                                // A random UUID name gives each download its own file, and earlier
                                // downloads in the directory are not removed here.
                                val apkFile= File(apkDir,"${UUID.randomUUID().toString()}.apk")
                                dialog.show()

                                val task = FileDownloader.getImpl().create(result.data.packageUrl)
                                task.setPath(apkFile.absolutePath)
                                task.setListener(object : FileDownloadListener() {
                                    override fun completed(task: BaseDownloadTask?) {
                                        dialog.dismiss()
                                        // Installation is started on a new thread after the
                                        // progress dialog closes.
                                        Thread(Runnable {
                                            Util.install(apkFile)
                                        }).start()
                                    }

                                    override fun warn(task: BaseDownloadTask?) {
                                    }

                                    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                                    }

                                    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                                    }

                                    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                                        Log.d("HomeFragment", "soFarBytes:$soFarBytes,totalBytes:$totalBytes")
                                        // Converts the byte counts to a percentage. For example,
                                        // 512 of 2048 bytes gives 0.25 × 100 = 25.0.
                                        dialog.setProgress(soFarBytes.toFloat() / totalBytes * 100)
                                    }

                                    // A failed download closes the progress dialog and shows an
                                    // error tip, with no retry.
                                    override fun error(task: BaseDownloadTask?, e: Throwable?) {
                                        dialog.dismiss()
                                        TipDialog.show(_mActivity as AppCompatActivity, "下载出错！", TipDialog.TYPE.ERROR)
                                    }
                                })
                                task.start()
                            } else {
                                showQQ("权限被拒绝，无法正常更新")
                            }

                        }

                    // Returns false from the OK handler, as NoDismissListener does.
                    return false
                }
            })

        }
    }

    private fun startCrop(uri: Uri) {
        // The `!!` throws if the fragment is no longer attached to a context.
        val destination = Uri.fromFile(File(context!!.cacheDir, "$cropFileName.png"))
        // PNG compression matches the ".png" destination name. The result comes back to the
        // activity with UCrop.REQUEST_CROP.
        UCrop.of(uri, destination)
            .withOptions(UCrop.Options().apply {
                setCompressionFormat(Bitmap.CompressFormat.PNG)
            })
            .start(_mActivity as AppCompatActivity)
    }

    /**
     * Repeats the request-code-1 handling of the host callback, but has no UCrop.REQUEST_CROP
     * branch, so cropped results are handled only in initView's callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            val uri = data?.data
            if (uri != null) {
                startCrop(uri)
            } else {
                Toast.makeText(_mActivity, "无法解析选中的图片", Toast.LENGTH_SHORT).show()
            }
        }
        if (resultCode == UCrop.RESULT_ERROR) {
            Toast.makeText(_mActivity, "无法解析选中的图片", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * This is reached through the takePhoto gallery pick started by the v_pic_clear tile, and the
     * original image path is passed on to PicClearActivity.
     */
    override fun takeSuccess(result: TResult) {
        super.takeSuccess(result)
        PicClearActivity.start(this, result.image.originalPath)
    }

    override fun onClick(v: View) {
        when(v) {
            v_md5 -> ChangeMd5Activity.start(requireActivity())
            // Here permissions are requested with the activity, whereas checkUpdate requests them
            // with this fragment.
            v_pic_clear -> RxPermissions(_mActivity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { isGranted ->
                    if (isGranted) {
                        takePhoto().onPickFromGallery()
                    } else {
                        showQQ("权限被拒绝，功能无法使用。")
                    }
                }
            v_music_extract -> SelectVideoActivity.start(this, SelectVideoActivity.getMusicExtractAction())
            // The extra true flag separates multi-link parsing from the plain watermark-clearing
            // entry, which opens the same screen.
            v_multi_parse -> ParseLinkActivity.start(this, null, true)
            v_local_crop_video -> SelectVideoActivity.start(this, SelectVideoActivity.getCropAction())
            v_clear_watermark -> ParseLinkActivity.start(this, null)
            v_crop_pic -> RxPermissions(_mActivity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { isGranted ->
                    if (isGranted) {
                        var intent = Intent(Intent.ACTION_GET_CONTENT)
                            .setType("image/*")
                            .addCategory(Intent.CATEGORY_OPENABLE)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
                        }
                        // Request code 1 ties this pick to the handlers that pass the returned URI
                        // to startCrop.
                        startActivityForResult(Intent.createChooser(intent, "选择图片"), 1)
                    } else {
                        showQQ("权限被拒绝，功能无法使用。")
                    }
                }
            v_video_edit -> SelectVideoActivity.start(this, SelectVideoActivity.getClipAction())
            v_cheats -> RichWebActivity.start(this, 4, "")
            v_local_clear_watermark -> SelectVideoActivity.start(this, SelectVideoActivity.getClearWatermarkAction())
        }
    }
}
