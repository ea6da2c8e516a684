/*
 * Loads one piece of parsed content by id for the rich web screen, with a loading dialog;
 * MyPresenter fetches its privacy text through the same call, using id 22.
 */
package app.presenter.home.web

import app.UserSession
import app.base.BasePresenter
import com.heid.frame.data.api.BaseModel
import io.dcloud.H5D21CC0E.data.ApiServer
import io.dcloud.H5D21CC0E.main.home.web.RichWebActivity

class RichWebPresenter(v: RichWebActivity, apiServer: ApiServer, userInfo: UserSession) :
    BasePresenter<RichWebActivity>(v, apiServer, userInfo) {

    fun loadContent(conId: Int) {
        request {
            loadStyle = BaseModel.LoadStyle.DIALOG
            call = apiServer.getParseContentInfo(conId)
        }
    }
}
