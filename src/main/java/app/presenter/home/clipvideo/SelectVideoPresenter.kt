/*
 * Connects SelectVideoActivity to BasePresenter's ApiServer and UserSession. It adds no methods,
 * so every request comes from the base class.
 */
package app.presenter.home.clipvideo

import app.UserSession
import app.base.BasePresenter
import io.dcloud.H5D21CC0E.data.ApiServer
import io.dcloud.H5D21CC0E.main.home.clipvideo.SelectVideoActivity

class SelectVideoPresenter(
    v: SelectVideoActivity,
    apiServer: ApiServer,
    userInfo: UserSession
) : BasePresenter<SelectVideoActivity>(v, apiServer, userInfo)
