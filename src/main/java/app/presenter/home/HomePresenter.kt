/*
 * Drives the home fragment. loadAdvert sends getAdvertMsg(525) through BasePresenter's request
 * block and shows a loading dialog while the call runs.
 */
package app.presenter.home

import app.UserSession
import app.base.BasePresenter
import com.heid.frame.data.api.BaseModel
import io.dcloud.H5D21CC0E.data.ApiServer
import io.dcloud.H5D21CC0E.main.home.HomeFragment

class HomePresenter(
    v: HomeFragment,
    apiServer: ApiServer,
    userInfo: UserSession
) : BasePresenter<HomeFragment>(v, apiServer, userInfo) {

    fun loadAdvert() {
        request {
            loadStyle = BaseModel.LoadStyle.DIALOG
            call = apiServer.getAdvertMsg(525)
        }
    }
}
