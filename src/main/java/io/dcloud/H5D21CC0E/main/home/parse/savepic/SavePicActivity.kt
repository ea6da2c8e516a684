package io.dcloud.H5D21CC0E.main.home.parse.savepic

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.core.lib.util.AlbumUtils
import com.heid.frame.base.activity.BaseNetActivity
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean
import io.dcloud.H5D21CC0E.R
import kotlinx.android.synthetic.main.act_save_pic.*
import parse.savepic.SavePicPresenter

/**
 * Shows a cropped picture (the file at "path") and copies it into the album on 保存到相册.
 */
class SavePicActivity : BaseNetActivity<SavePicPresenter>() {

    companion object {
        fun start(fragment: Fragment, path: String?) {
            val intent = Intent(fragment.context, SavePicActivity::class.java).putExtra("path", path)
            fragment.startActivity(intent)
        }
    }

    private val path by lazy { intent.getStringExtra("path") }

    override fun getLayoutID(): Int = R.layout.act_save_pic

    override fun initView(savedInstanceState: Bundle?) {
        setToolbar("保存图片")
        // Decoded here rather than through Glide: every crop is written to the same file name.
        v_pic.setImageBitmap(BitmapFactory.decodeFile(path))
        v_save.setOnClickListener {
            val saved = AlbumUtils.saveToAlbum(this, path!!, System.currentTimeMillis())
            showToast("已保存到相册：${saved.absolutePath}")
        }
    }

    override fun initData() {
    }

    override fun reRequest() {
    }

    override fun requestSuccess(bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {
    }
}
