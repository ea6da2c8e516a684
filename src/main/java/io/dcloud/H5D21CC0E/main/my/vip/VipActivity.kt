/*
 * Loads the VIP product list and builds one row per product, each with a price and two buy
 * buttons. requestSuccess handles three replies by type: VipListBean rebuilds the rows, OrderBean
 * opens PayCodeActivity for that order, and WxPayBean is copied into a PayReq and sent to WeChat.
 * The screen registers on AppBus in initView and unregisters in onDestroy, so onPayResult receives
 * pay results only while it is alive.
 */
package io.dcloud.H5D21CC0E.main.my.vip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.heid.frame.base.activity.BaseNetActivity
import com.heid.frame.bus.AppBus
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean
import com.squareup.otto.Subscribe
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.pay.VipPresenter
import io.dcloud.H5D21CC0E.R
import io.dcloud.H5D21CC0E.data.bean.OrderBean
import io.dcloud.H5D21CC0E.data.bean.VipListBean
import io.dcloud.H5D21CC0E.data.bean.WxPayBean
import io.dcloud.H5D21CC0E.main.my.pay.PayCodeActivity
import io.dcloud.H5D21CC0E.wxapi.WXPayEntryActivity
import kotlinx.android.synthetic.main.activity_vip.*
import kotlinx.android.synthetic.main.item_vip.view.*

/**
 * The VIP products and their prices; each is bought by its pay code (PayCodeActivity) or in the
 * WeChat app. A paid WeChat result closes the screen, so the my tab reloads the user's VIP state.
 */
class VipActivity : BaseNetActivity<VipPresenter>() {

    companion object {
        fun start(fragment: Fragment) {
            val intent = Intent(fragment.context, VipActivity::class.java)
            fragment.startActivity(intent)
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_vip

    override fun initView(savedInstanceState: Bundle?) {
        setToolbar("开通会员")
        AppBus.register(this)
    }

    override fun initData() {
        mPresenter.loadVipList()
    }

    override fun reRequest() {
        mPresenter.loadVipList()
    }

    override fun requestSuccess(bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {
        if (bean is VipListBean) {
            // Cleared first, so a reRequest replaces the rows instead of appending a second copy.
            v_vip_list.removeAllViews()
            for (item in bean.data) {
                val row = LayoutInflater.from(this).inflate(R.layout.item_vip, v_vip_list, false)
                // Prices arrive in hundredths: 990 shows "9.9".
                row.v_vip_price.text = (item.price.toDouble() / 100).toString()
                // The pay-code button asks for an order, answered by an OrderBean; the WeChat
                // button asks for pay parameters, answered by a WxPayBean.
                row.v_pay_code.setOnClickListener { mPresenter.order(item.id) }
                row.v_pay_wx.setOnClickListener { mPresenter.wxPay(item.id) }
                v_vip_list.addView(row)
            }
        }
        if (bean is OrderBean) {
            PayCodeActivity.start(this, bean.data)
        }
        if (bean is WxPayBean) {
            val data = bean.data
            val req = PayReq()
            // Every field is copied as the server sent it, since WeChat checks the request against
            // the sign the server made.
            req.appId = data.appId
            req.partnerId = data.partnerId
            req.prepayId = data.prepayId
            req.packageValue = data.packageValue
            req.nonceStr = data.nonceStr
            req.timeStamp = data.timeStamp
            req.sign = data.sign
            // The API object is made for each payment with the appId from the reply, not a fixed
            // one.
            val api = WXAPIFactory.createWXAPI(this, data.appId)
            api.registerApp(data.appId)
            // WeChat answers through WXPayEntryActivity.
            api.sendReq(req)
        }
    }

    @Subscribe
    fun onPayResult(result: WXPayEntryActivity.PayResultBean) {
        // Only status 1 closes the screen; any other status leaves it open so the user can try
        // again.
        if (result.status == 1) {
            finish()
        }
    }

    override fun onDestroy() {
        AppBus.unregister(this)
        super.onDestroy()
    }
}
