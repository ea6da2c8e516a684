/*
 * Shows one order passed in as a Serializable extra: its price and its payment code URL as text.
 * Each tap on the check button, and each reRequest, asks PayCodePresenter to check the order
 * number. The DataBean reply then sets the status text and shows a toast.
 */
package io.dcloud.H5D21CC0E.main.my.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.heid.frame.base.activity.BaseNetActivity
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean
import io.dcloud.H5D21CC0E.R
import io.dcloud.H5D21CC0E.data.bean.DataBean
import io.dcloud.H5D21CC0E.data.bean.OrderBean
import app.pay.PayCodePresenter
import kotlinx.android.synthetic.main.activity_pay_code.*

/**
 * An order's price and the code to pay it with; the check asks the server whether it is paid.
 */
class PayCodeActivity : BaseNetActivity<PayCodePresenter>() {

    companion object {
        /**
         * Both starters put the order under the same "order" key, which initView casts back to
         * OrderBean.DataBean.
         */
        fun start(fragment: Fragment, order: OrderBean.DataBean) {
            val intent = Intent(fragment.context, PayCodeActivity::class.java).putExtra("order", order)
            fragment.startActivity(intent)
        }

        fun start(activity: Activity, order: OrderBean.DataBean) {
            activity.startActivity(Intent(activity, PayCodeActivity::class.java).putExtra("order", order))
        }
    }

    private lateinit var order: OrderBean.DataBean

    override fun getLayoutID(): Int = R.layout.activity_pay_code

    override fun initView(savedInstanceState: Bundle?) {
        setToolbar("扫码支付")
        // order is set here, so initView must run before any checkOrder call reads orderNo; a
        // missing extra makes this cast throw.
        order = intent.getSerializableExtra("order") as OrderBean.DataBean
        v_pay_price.text = "¥" + order.price
        v_pay_code_url.text = order.codeUrl
        v_check_order.setOnClickListener { mPresenter.checkOrder(order.orderNo) }
    }

    override fun initData() {
    }

    override fun reRequest() {
        mPresenter.checkOrder(order.orderNo)
    }

    override fun requestSuccess(bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {
        // data "1" is paid, "0" not yet.
        if (bean is DataBean) {
            // Any value other than "1", null included, counts as unpaid.
            if (bean.data == "1") {
                v_pay_status.text = "已支付"
                showToast("支付成功")
            } else {
                v_pay_status.text = "未支付"
                showToast("未支付")
            }
        }
    }
}
