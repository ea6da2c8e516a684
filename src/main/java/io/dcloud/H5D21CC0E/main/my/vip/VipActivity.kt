package io.dcloud.H5D21CC0E.main.my.vip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.heid.frame.base.activity.BaseNetActivity
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean
import app.pay.VipPresenter

class VipActivity : BaseNetActivity<VipPresenter>() {

    companion object {
        fun start(fragment: Fragment) {
            val intent = Intent(fragment.context, VipActivity::class.java)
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
