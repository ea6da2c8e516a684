/*
 * Connects MainActivity to BasePresenter with the ApiServer and UserSession. It adds no members of
 * its own.
 */
package app.presenter2

import app.UserSession
import app.base.BasePresenter
import io.dcloud.H5D21CC0E.data.ApiServer
import io.dcloud.H5D21CC0E.main.MainActivity

class MainPresenter(
    v: MainActivity,
    apiServer: ApiServer,
    userInfo: UserSession
) : BasePresenter<MainActivity>(v, apiServer, userInfo)
