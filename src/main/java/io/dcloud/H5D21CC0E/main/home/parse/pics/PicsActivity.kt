package io.dcloud.H5D21CC0E.main.home.parse.pics

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.heid.frame.base.activity.BaseNetActivity
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean
import parse.pics.PicsPresenter

class PicsActivity : BaseNetActivity<PicsPresenter>() {

    companion object {
        fun start(activity: Activity, pics: ArrayList<String>) {
            val intent = Intent(activity, PicsActivity::class.java).putStringArrayListExtra("pics", pics)
            activity.startActivity(intent)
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
