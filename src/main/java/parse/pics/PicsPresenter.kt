/*
 * Ties a PicsActivity view to BasePresenter with the API server and user session, adding no
 * members of its own.
 */
package parse.pics

import app.UserSession
import app.base.BasePresenter
import io.dcloud.H5D21CC0E.data.ApiServer
import io.dcloud.H5D21CC0E.main.home.parse.pics.PicsActivity

class PicsPresenter(v: PicsActivity, apiServer: ApiServer, userInfo: UserSession) :
    BasePresenter<PicsActivity>(v, apiServer, userInfo) {
}
