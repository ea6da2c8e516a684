/*
 * Binds app.base.BasePresenter to WXPayEntryActivity, passing ApiServer and UserSession through;
 * it declares nothing else.
 */
package app.pay

import app.UserSession
import app.base.BasePresenter
import io.dcloud.H5D21CC0E.data.ApiServer
import io.dcloud.H5D21CC0E.wxapi.WXPayEntryActivity

class WxPayPresenter(v:WXPayEntryActivity,
    apiServer: ApiServer,
    userInfo: UserSession):BasePresenter<WXPayEntryActivity>(v,apiServer,userInfo) {
}
