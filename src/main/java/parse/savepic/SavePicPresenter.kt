/*
 * Ties a SavePicActivity view to BasePresenter with the API server and user session, and adds no
 * members of its own.
 */
package parse.savepic

import app.UserSession
import app.base.BasePresenter
import io.dcloud.H5D21CC0E.data.ApiServer
import io.dcloud.H5D21CC0E.main.home.parse.savepic.SavePicActivity

class SavePicPresenter(v: SavePicActivity, apiServer: ApiServer, userInfo: UserSession) :
    BasePresenter<SavePicActivity>(v, apiServer, userInfo) {

}
