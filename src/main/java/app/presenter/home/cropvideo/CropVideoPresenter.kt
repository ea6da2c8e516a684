/*
 * Connects CropVideoActivity to BasePresenter's ApiServer and UserSession. Nothing is overridden,
 * so the base behaviour applies as is.
 */
package app.presenter.home.cropvideo

import app.UserSession
import app.base.BasePresenter
import io.dcloud.H5D21CC0E.data.ApiServer
import io.dcloud.H5D21CC0E.main.home.cropvideo.CropVideoActivity

class CropVideoPresenter(
    v: CropVideoActivity,
    apiServer: ApiServer,
    userInfo: UserSession
) : BasePresenter<CropVideoActivity>(v, apiServer, userInfo)
