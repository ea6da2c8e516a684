/*
 * Connects MusicExtractActivity to BasePresenter with the ApiServer and UserSession. It has no
 * body, so every request goes through the base class.
 */
package app.presenter.home.musicextract

import app.UserSession
import app.base.BasePresenter
import io.dcloud.H5D21CC0E.data.ApiServer
import io.dcloud.H5D21CC0E.main.home.musicextradt.MusicExtractActivity

class MusicExtractPresenter(
    v: MusicExtractActivity,
    apiServer: ApiServer,
    userInfo: UserSession
) : BasePresenter<MusicExtractActivity>(v, apiServer, userInfo)
