package io.dcloud.H5D21CC0E.main.my.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.heid.frame.base.activity.BaseNetActivity
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean
import io.dcloud.H5D21CC0E.data.bean.OrderBean
import app.pay.PayCodePresenter

class PayCodeActivity : BaseNetActivity<PayCodePresenter>() {

    companion object {
        fun start(fragment: Fragment, order: OrderBean.DataBean) {
            val intent = Intent(fragment.context, PayCodeActivity::class.java).putExtra("order", order)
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
