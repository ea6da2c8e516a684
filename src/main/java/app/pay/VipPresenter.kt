/*
 * Backs the VIP screen with three backend calls, each sent through the base presenter's request
 * block with a dialog loading style. One call fetches the VIP list; the other two place an order
 * for a product id, and both take the logged-in user's uid from the shared session, so a user must
 * be loaded before either is called.
 */
package app.pay

import app.UserSession
import app.base.BasePresenter
import com.heid.frame.data.api.BaseModel
import io.dcloud.H5D21CC0E.data.ApiServer
import io.dcloud.H5D21CC0E.data.param.OrderParam
import io.dcloud.H5D21CC0E.data.param.WxPayParam
import io.dcloud.H5D21CC0E.main.my.vip.VipActivity

class VipPresenter(v: VipActivity, apiServer: ApiServer, userInfo: UserSession) :
    BasePresenter<VipActivity>(v, apiServer, userInfo) {

    fun loadVipList() {
        request {
            loadStyle = BaseModel.LoadStyle.DIALOG
            call = apiServer.getVipList()
        }
    }

    /** An order paid by scanning its code (PayCodeActivity). */
    fun order(productId: Int) {
        request {
            loadStyle = BaseModel.LoadStyle.DIALOG
            call = apiServer.order(OrderParam(userInfo.user.uid, productId))
        }
    }

    /** An order paid in the WeChat app. */
    fun wxPay(productId: Int) {
        request {
            loadStyle = BaseModel.LoadStyle.DIALOG
            call = apiServer.wxPay(WxPayParam(userInfo.user.uid, productId))
        }
    }
}
