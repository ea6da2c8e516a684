/*
 * Drives the splash screen's start-up. loadAds fetches the app's ad settings. When an ad is due,
 * it hands the data to AdHelper, which calls onAdFinished on the view. Otherwise it closes the
 * splash and opens MainActivity. Failures and errors take that same exit, so a bad request still
 * moves on to MainActivity. loadParseInfo separately requests parse content info with a dialog
 * loader.
 */
package splash

import app.UserSession
import app.base.BasePresenter
import com.blankj.utilcode.util.SPUtils
import com.heid.frame.data.api.BaseModel
import io.dcloud.H5D21CC0E.data.ApiServer
import io.dcloud.H5D21CC0E.data.bean.AppAdsBean
import io.dcloud.H5D21CC0E.main.MainActivity
import io.dcloud.H5D21CC0E.main.home.splash.SplashActivity
import module.ad.core.helper.AdHelper

class SplashPresenter(v: SplashActivity, apiServer: ApiServer, userInfo: UserSession) :
    BasePresenter<SplashActivity>(v, apiServer, userInfo) {
    fun loadAds() {
        request {
            call = apiServer.getAppAds()
            set_success { dataBean, reqMode, requestTag ->
                if (dataBean is AppAdsBean && dataBean.data.showAd) {
                    AdHelper.showAd(apiServer, dataBean.data) { v.onAdFinished() }
                } else {
                    // remember that no ad is to be shown
                    SPUtils.getInstance().put("isNoAdv", true)
                    finish()
                    MainActivity.start(v)
                }
            }
            set_fail {
                finish()
                MainActivity.start(v)
            }
            set_error {
                finish()
                MainActivity.start(v)
            }
        }
    }

    fun loadParseInfo() {
        request {
            loadStyle = BaseModel.LoadStyle.DIALOG
            call = apiServer.getParseContentInfo(22)
        }
    }
}
