package io.dcloud.H5D21CC0E.main.home.splash

import android.content.Intent
import android.os.Bundle
import com.heid.frame.base.activity.BaseNetActivity
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean
import io.dcloud.H5D21CC0E.R
import io.dcloud.H5D21CC0E.main.MainActivity
import io.dcloud.H5D21CC0E.main.home.advertising.AdvertisingActivity
import module.ad.core.helper.AdHelper
import splash.SplashPresenter

/**
 * The launcher: asks the server whether an ad is on, then goes on to the ad or the main screen.
 */
class SplashActivity : BaseNetActivity<SplashPresenter>() {

    override fun getLayoutID(): Int = R.layout.activity_splash

    override fun isFullScreen(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        mPresenter.loadAds()
    }

    /**
     * After the ad network's ad, the app's own ad page shows the server's ad image; without one,
     * the main screen.
     */
    fun onAdFinished() {
        val ad = AdHelper.shownAd
        if (ad?.adUrl.isNullOrEmpty()) {
            MainActivity.start(this)
        } else {
            startActivity(Intent(this, AdvertisingActivity::class.java).putExtra("adString", ad!!.adUrl).putExtra("link", ad.link))
        }
        finish()
    }

    override fun reRequest() {
        initData()
    }

    override fun requestSuccess(bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {
    }
}
