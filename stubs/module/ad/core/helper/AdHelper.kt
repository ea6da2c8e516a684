// Stand-in for the ad network's SDK (an ad service, not rebuilt here): it "shows" the splash ad at
// once and reports it finished on the main thread. It keeps the ad it was asked for, which the
// splash screen reads for the app's own ad page.
package module.ad.core.helper

import android.os.Handler
import android.os.Looper
import io.dcloud.H5D21CC0E.data.ApiServer
import io.dcloud.H5D21CC0E.data.bean.AppAdsBean

object AdHelper {
    var shownAd: AppAdsBean.DataBean? = null
        private set

    fun showAd(apiServer: ApiServer, ad: AppAdsBean.DataBean, onFinished: () -> Unit) {
        shownAd = ad
        Handler(Looper.getMainLooper()).post(onFinished)
    }
}
