/*
 * Receives WeChat SDK callbacks: initView and onNewIntent pass the launching intent to IWXAPI,
 * which then calls onResp. A successful authorization sends the code to WXEntryPresenter.wxLogin
 * when ACTION is WX_LOGIN. A share result posts a WXShareEvent on appBus. Failure and cancel
 * branches show a toast and finish the activity.
 */
package io.dcloud.H5D21CC0E.wxapi

import android.content.Intent
import android.os.Bundle

import com.heid.frame.base.activity.BaseNetActivity
import com.heid.frame.bus.AppBus
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信回调
 */
class WXEntryActivity : BaseNetActivity<WXEntryPresenter>(), IWXAPIEventHandler {

    companion object {
        val WX_LOGIN = 0
        var WX_SHARE = 1
            private set
        /**
         * ACTION is shared global state that onResp reads. A successful authorization starts the
         * server login only while it equals WX_LOGIN.
         */
        var ACTION = WX_LOGIN
    }

    private var api: IWXAPI? = null
    /**
     * Only the share branches use this, so it must be assigned before a share response arrives.
     */
    lateinit var appBus: AppBus

    override fun getLayoutID(): Int {
        return 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        api = WXAPIFactory.createWXAPI(this, null)
        api!!.registerApp("YOUR_WECHAT_APP_ID")
        api!!.handleIntent(intent, this)
    }

    override fun initData() {}

    override fun reRequest() {}

    override fun requestSuccess(bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {}

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent means later getIntent calls see the latest callback. The intent
        // is then sent to the same handler.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    open class WXLoginEvent()

    open class WXShareEvent(var status: Int = 0)

    override fun onResp(resp: BaseResp?) {

        if (resp?.type == ConstantsAPI.COMMAND_SENDAUTH) {
            when (resp.errCode) {
                //成功
                BaseResp.ErrCode.ERR_OK -> {
                    if (ACTION == WX_LOGIN) {
                        // The cast holds because COMMAND_SENDAUTH responses are SendAuth.Resp. Its
                        // code is what the presenter passes to the login request.
                        val resp = resp as SendAuth.Resp
                        finish()
                        mPresenter.wxLogin(resp.code)
                    }
                }
                //取消
                BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_COMM -> {
                    showToast("取消")
                    finish()
                }
                else -> {
                    showToast("错误")
                    finish()
                }
            }
        }

        if (resp?.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            when (resp.errCode) {
                //成功
                BaseResp.ErrCode.ERR_OK -> {
                    // Status 1 means the share succeeded; status 0 covers both cancel and any
                    // error code.
                    appBus.post(WXShareEvent(1))
                    showToast("分享成功")
                    finish()
                }
                //取消
                BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_COMM -> {
                    showToast("取消")
                    finish()
                    appBus.post(WXShareEvent(0))
                }
                else -> {
                    showToast("错误")
                    finish()
                    appBus.post(WXShareEvent(0))
                }
            }
        }
    }
}
