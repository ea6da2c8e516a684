package io.dcloud.H5D21CC0E.dagger.init

import android.content.Context

import b.b.a.a.k_2
import app.listener.a_2

import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean

/**
 * Holds no state, so the single instance from CommonModule can serve all requests.
 */
class NetStatusResponse : a_2 {

    override fun notLogin(context: Context) {
        k_2.n("请先登陆")
    }

    override fun tokenOverdue(context: Context) {
        k_2.n("登录状态已失效，请重新登入.")
    }

    // Nothing to do on success.
    fun requestSuccess(context: Context, bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {

    }

    override fun requestFail(context: Context, bean: IBean?, code: Int, requestTag: Any) {
        // bean may be null, and then a null message is passed on as is.
        k_2.n(bean?.message)
    }

    override fun requestError(context: Context, msg: String, e: Throwable?, requestTag: Any) {
        // e may be null, in which case the text ends in "null".
        k_2.n("系统繁忙，请联系作者微信 demo_wechat01,error msg:" + e?.message)
    }

}
