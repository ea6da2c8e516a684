/*
 * Ties a PicClearActivity view to BasePresenter with the API server and user session, adding no
 * members of its own.
 */
package dortenix

import app.UserSession
import app.base.BasePresenter
import io.dcloud.H5D21CC0E.data.ApiServer
import io.dcloud.H5D21CC0E.main.home.picclear.PicClearActivity

class PicClearPresenter(v: PicClearActivity, apiServer: ApiServer, userInfo: UserSession) :
    BasePresenter<PicClearActivity>(v, apiServer, userInfo) {
}
