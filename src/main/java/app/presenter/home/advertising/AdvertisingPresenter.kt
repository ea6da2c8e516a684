/*
 * Connects AdvertisingActivity to BasePresenter with the shared ApiServer and UserSession. It
 * defines no requests, so all of its behaviour is inherited.
 */
package app.presenter.home.advertising

import app.UserSession
import app.base.BasePresenter
import io.dcloud.H5D21CC0E.data.ApiServer
import io.dcloud.H5D21CC0E.main.home.advertising.AdvertisingActivity

class AdvertisingPresenter(
    v: AdvertisingActivity,
    apiServer: ApiServer,
    userInfo: UserSession
) : BasePresenter<AdvertisingActivity>(v, apiServer, userInfo)
