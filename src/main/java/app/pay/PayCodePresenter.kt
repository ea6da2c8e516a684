/*
 * Asks the backend about one order by its number through the base presenter's request block,
 * showing a loading dialog while the call runs.
 */
package app.pay

import app.UserSession
import app.base.BasePresenter
import com.heid.frame.data.api.BaseModel
import io.dcloud.H5D21CC0E.data.ApiServer
import io.dcloud.H5D21CC0E.main.my.pay.PayCodeActivity

class PayCodePresenter(v: PayCodeActivity, apiServer: ApiServer, userInfo: UserSession) :
    BasePresenter<PayCodeActivity>(v, apiServer, userInfo) {

    fun checkOrder(orderNo: String) {
        request {
            loadStyle = BaseModel.LoadStyle.DIALOG
            call = apiServer.checkOrder(orderNo)
        }
    }
}
