/*
 * Default RequestCallback that reports request outcomes to the user as short toasts; CommonModule
 * binds it as the app's RequestCallback.
 */
package io.dcloud.H5D21CC0E.dagger.init

import android.content.Context

import com.blankj.utilcode.util.ToastUtils
import app.listener.RequestCallback

import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean

class NetStatusResponse : RequestCallback {

    override fun notLogin(context: Context) {
        ToastUtils.showShort("请先登陆")
    }

    override fun tokenOverdue(context: Context) {
        ToastUtils.showShort("登录状态已失效，请重新登入.")
    }

    // Nothing to do on success.
    fun requestSuccess(context: Context, bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {

    }

    /**
     * Shows the server message from the failed response body and ignores code and requestTag.
     */
    override fun requestFail(context: Context, bean: IBean?, code: Int, requestTag: Any?) {
        ToastUtils.showShort(bean?.message)
    }

    /**
     * Shows a fixed busy message followed by the exception text and ignores msg. If e is null,
     * Kotlin appends the literal text null.
     */
    override fun requestError(context: Context, msg: String?, e: Throwable?, requestTag: Any?) {
        ToastUtils.showShort("系统繁忙，请联系作者微信 demo_wechat01,error msg:" + e?.message)
    }

}
