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
import b.i.a.c.b_2
import b.i.a.c.c_2
import b.j.a.q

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

import k.a.a.c.j_2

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

    lateinit var presenter: UserSession

    private val cropFileName = "SampleCropImage"

    companion object {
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
        setOnClickListeners(arrayOf(
            v_clear_watermark, v_crop_pic, v_video_edit,
            v_cheats, v_local_clear_watermark, v_local_crop_video,
            v_multi_parse, v_pic_clear, v_music_extract,
            v_md5
        ), this)
        // Results delivered to the host activity (picked image, UCrop output) are routed back here
        (_mActivity as MainActivity).activityResultCallback = { requestCode, resultCode, intent ->
            if (resultCode == Activity.RESULT_OK) {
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

    override fun loadData() {
        mPresenter.initAdvert()
    }

    override fun requestSuccess(bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {
        if (bean is AdvertMsgBean) {
            if(!bean.data.concatMsg.isNullOrEmpty()){
                SpUtils.getInstance().putString("auth_msg", bean.data.concatMsg)
            }
            SpUtils.getInstance().putInt("free_type",bean.data.freeType)
            setupBanner(bean)
            checkUpdate(bean)
            v_notice.text = bean.data.appContent
        }
    }

    private fun setupBanner(result: AdvertMsgBean){
        with(v_banner) {
            isAutoPlay(true)
            setImages(result.data.bannerList.mapTo(mutableListOf(), {it.imgUrl}))
            setImageLoader(BannerImageLoader())
            setBannerAnimation(Transformer.ZoomOutSlide)
            setOnBannerListener {
                val banner = result.data.bannerList[it]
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

    object NoDismissListener: b.i.a.a.c_2 {
        override fun a(dialog: b.i.a.b.a_2?, v: View?): Boolean {
            return false
        }
    }

    private fun checkUpdate(result: AdvertMsgBean){
        if(result.data.versionNo > Util.getVersionCode()){
            val updateDialog = b_2.C(_mActivity as AppCompatActivity, "发现新版本!", result.data.content, "立即更新", "稍后更新")
            updateDialog.x(false)
            updateDialog.z(NoDismissListener)
            updateDialog.z(object: b.i.a.a.c_2 {
                override fun a(dialog: b.i.a.b.a_2?, v: View?): Boolean {

                    b.m.a.b_2(this@HomeFragment)
                        .n(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe { isGranted ->
                            if (isGranted) {

                                val context = _mActivity as BaseActivity
                                val dialog=ProgressDialog(context)
                                val apkDir= File(Environment.getExternalStorageDirectory(), "mt")
                                val apkFile= File(apkDir,"${UUID.randomUUID().toString()}.apk")
                                dialog.show()

                                val task = q.d().c(result.data.packageUrl)
                                task.k(apkFile.absolutePath)
                                task.M(object : b.j.a.i_2() {
                                    override fun b(task: b.j.a.a_2?) {
                                        dialog.dismiss()
                                        Thread(Runnable {
                                            Util.install(apkFile)
                                        }).start()
                                    }

                                    override fun k(task: b.j.a.a_2?) {
                                    }

                                    override fun f(task: b.j.a.a_2?, soFarBytes: Int, totalBytes: Int) {
                                    }

                                    override fun g(task: b.j.a.a_2?, soFarBytes: Int, totalBytes: Int) {
                                    }

                                    override fun h(task: b.j.a.a_2?, soFarBytes: Int, totalBytes: Int) {
                                        Log.d("HomeFragment", "soFarBytes:$soFarBytes,totalBytes:$totalBytes")
                                        dialog.setProgress((soFarBytes.toFloat() / totalBytes * 100).toInt())
                                    }

                                    override fun d(task: b.j.a.a_2?, e: Throwable?) {
                                        dialog.dismiss()
                                        c_2.F(_mActivity as AppCompatActivity, "下载出错！", c_2.i_2.ERROR)
                                    }
                                })
                                task.start()
                            } else {
                                showQQ("权限被拒绝，无法正常更新")
                            }

                        }

                    return false
                }
            })

        }
    }

    private fun startCrop(uri: Uri) {
        val file = "$cropFileName.png"
        val destinationFileName = file
        val uri2Parse = Uri.fromFile(File(context!!.cacheDir, destinationFileName))
        UCrop.of(uri, uri2Parse)
            .withOptions(UCrop.Options().apply {
                setCompressionFormat(Bitmap.CompressFormat.PNG)
            })
            .start(_mActivity as AppCompatActivity)
    }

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

    override fun takeSuccess(result: j_2) {
        super.takeSuccess(result)
        PicClearActivity.start(this, result.a().originalPath)
    }

    override fun onClick(v: View) {
        when(v) {
            v_md5 -> ChangeMd5Activity.start(requireActivity())
            v_pic_clear -> b.m.a.b_2(_mActivity)
                .n(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { isGranted ->
                    if (isGranted) {
                        takePhoto().d()
                    } else {
                        showQQ("权限被拒绝，功能无法使用。")
                    }
                }
            v_music_extract -> SelectVideoActivity.start(this, SelectVideoActivity.musicExtractAction)
            v_multi_parse -> ParseLinkActivity.start(this, null, true)
            v_local_crop_video -> SelectVideoActivity.start(this, SelectVideoActivity.cropAction)
            v_clear_watermark -> ParseLinkActivity.start(this, null)
            v_crop_pic -> b.m.a.b_2(_mActivity)
                .n(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { isGranted ->
                    if (isGranted) {
                        var intent = Intent(Intent.ACTION_GET_CONTENT)
                            .setType("image/*")
                            .addCategory(Intent.CATEGORY_OPENABLE)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
                        }
                        startActivityForResult(Intent.createChooser(intent, "选择图片"), 1)
                    } else {
                        showQQ("权限被拒绝，功能无法使用。")
                    }
                }
            v_video_edit -> SelectVideoActivity.start(this, SelectVideoActivity.clipAction)
            v_cheats -> RichWebActivity.start(this, 4, "")
            v_local_clear_watermark -> SelectVideoActivity.start(this, SelectVideoActivity.clearWatermarkAction)
        }
    }
}
