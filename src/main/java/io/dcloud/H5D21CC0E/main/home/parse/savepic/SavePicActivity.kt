package io.dcloud.H5D21CC0E.main.home.parse.savepic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.heid.frame.base.activity.BaseNetActivity
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean
import parse.savepic.SavePicPresenter

class SavePicActivity : BaseNetActivity<SavePicPresenter>() {

    companion object {
        fun start(fragment: Fragment, path: String?) {
            val intent = Intent(fragment.context, SavePicActivity::class.java).putExtra("path", path)
            fragment.startActivity(intent)
        }
    }

    override fun getLayoutID(): Int = 0

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    override fun reRequest() {
    }

    override fun requestSuccess(bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {
    }
}
