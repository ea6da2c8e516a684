/*
 * Connects ClipVideoActivity to BasePresenter with the shared ApiServer and UserSession. It adds
 * no requests or state of its own.
 */
package app.presenter.home.clipvideo.clip

import app.UserSession
import app.base.BasePresenter
import io.dcloud.H5D21CC0E.data.ApiServer
import io.dcloud.H5D21CC0E.main.home.clipvideo.clip.ClipVideoActivity

class ClipVideoPresenter(
    v: ClipVideoActivity,
    apiServer: ApiServer,
    userInfo: UserSession
) : BasePresenter<ClipVideoActivity>(v, apiServer, userInfo)
