package core.base.app.presenter2.my

import app.UserSession
import app.base.BasePresenter
import io.dcloud.H5D21CC0E.data.ApiServer
import io.dcloud.H5D21CC0E.main.my.MyFragment

class MyPresenter(v: MyFragment, apiServer: ApiServer, userInfo: UserSession) :
    BasePresenter<MyFragment>(v, apiServer, userInfo) {

    /** The goods price shown on the VIP panel. */
    fun loadData() {
        request {
            call = apiServer.getGoodsList()
        }
    }

    fun refreshUserInfo() {
        request {
            call = apiServer.getUserInfo(userInfo.user.uid)
        }
    }

    /** The privacy text shown before a WeChat login. */
    fun requestPrivacyContent() {
        request {
            call = apiServer.getParseContentInfo(22)
        }
    }
}
