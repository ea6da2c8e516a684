/*
 * Receives WeChat payment results: initView passes the launching intent to a lazily created
 * IWXAPI, which then calls onResp. A payment response becomes a PayResultBean posted on AppBus
 * plus a toast. The activity finishes after any response, whatever its type.
 */
package io.dcloud.H5D21CC0E.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import app.pay.WxPayPresenter

import com.heid.frame.base.activity.BaseNetActivity
import com.heid.frame.bus.AppBus
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.dcloud.H5D21CC0E.R

class WXPayEntryActivity : BaseNetActivity<WxPayPresenter>(), IWXAPIEventHandler {

    /**
     * Created on first access, which happens in initView.
     */
    val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
    }

    companion object {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, WXPayEntryActivity::class.java))
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_wxpay_entry
    }

    override fun initView(savedInstanceState: Bundle?) {
        wxApi.handleIntent(intent, this)
    }

    override fun initData() {
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // ERR_OK maps to status 1, ERR_USER_CANCEL to 2, and ERR_COMM or any other code to 0.
            // Each case shows its own toast, so subscribers should tell the outcomes apart by
            // status.
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    showToast("支付成功")
                    val bean = PayResultBean()
                    bean.status = 1
                    AppBus.post(bean)
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    val bean = PayResultBean()
                    bean.status = 2
                    AppBus.post(bean)
                    showToast("支付取消")
                }
                BaseResp.ErrCode.ERR_COMM -> {
                    val bean = PayResultBean()
                    bean.status = 0
                    AppBus.post(bean)
                    showToast("支付接口异常")
                }
                else -> {
                    val bean = PayResultBean()
                    bean.status = 0
                    AppBus.post(bean)
                    showToast("支付失败")
                }
            }
        }
        // This runs outside the type check, so non-payment responses also close the activity
        // without posting an event.
        finish()
    }

    override fun requestSuccess(bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {
    }

    override fun reRequest() {
    }

    /**
     * The event that carries the payment outcome. status defaults to 0, the same value used for
     * failure.
     */
    open class PayResultBean {
        var status = 0
    }
}
