/*
 * Connects ClearWatermarkActivity to BasePresenter with the ApiServer and UserSession. It declares
 * nothing further, so all of its behaviour is inherited unchanged.
 */
package app.presenter.home.clipvideo.clear

import app.UserSession
import app.base.BasePresenter
import io.dcloud.H5D21CC0E.data.ApiServer
import io.dcloud.H5D21CC0E.main.home.clipvideo.clear.ClearWatermarkActivity

class ClearWatermarkPresenter(
    v: ClearWatermarkActivity,
    apiServer: ApiServer,
    userInfo: UserSession
) : BasePresenter<ClearWatermarkActivity>(v, apiServer, userInfo)
