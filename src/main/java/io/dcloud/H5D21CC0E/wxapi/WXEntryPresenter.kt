/*
 * Sends the WeChat authorization code to apiServer.wxLogin while a loading dialog shows. On a
 * WxLoginBean response it saves the returned user to UserSession and posts WXLoginEvent before
 * finishing. Fail and error callbacks also finish.
 */
package io.dcloud.H5D21CC0E.wxapi

import app.UserSession
import app.base.BasePresenter

import com.heid.frame.bus.AppBus
import com.heid.frame.data.api.BaseModel

import io.dcloud.H5D21CC0E.data.ApiServer
import io.dcloud.H5D21CC0E.data.bean.WxLoginBean

class WXEntryPresenter(
        val wxEntryView: WXEntryActivity,
        apiServer: ApiServer,
        userInfo: UserSession
) : BasePresenter<WXEntryActivity>(wxEntryView, apiServer, userInfo) {

    fun wxLogin(code: String) {
        request {
            loadStyle = BaseModel.LoadStyle.DIALOG

            setCall(apiServer.wxLogin(code))

            set_success { dataBean, reqMode, requestTag ->
                if (dataBean is WxLoginBean) {
                    val data = dataBean.data
                    userInfo.saveUser(data)
                    AppBus.post(WXEntryActivity.WXLoginEvent())
                    finish()
                }
            }

            set_fail { finish() }

            set_error { finish() }
        }
    }
}
