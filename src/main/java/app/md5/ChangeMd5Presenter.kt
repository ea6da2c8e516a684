/*
 * Binds app.base.BasePresenter to ChangeMd5Activity with the given ApiServer and UserSession,
 * adding no members.
 */
package app.md5

import app.UserSession
import app.base.BasePresenter
import com.wuhen.analyseTools.main.home.md5.ChangeMd5Activity
import io.dcloud.H5D21CC0E.data.ApiServer

class ChangeMd5Presenter(v: ChangeMd5Activity, api: ApiServer, userInfo: UserSession) :
        BasePresenter<ChangeMd5Activity>(v, api, userInfo) {

}
