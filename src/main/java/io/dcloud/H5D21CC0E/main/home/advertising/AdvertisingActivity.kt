/*
 * Shows a full-screen advertising image from the "adString" extra, then moves on to MainActivity
 * after about four seconds. A CountDownTask that reposts itself on mHandler updates the skip label
 * once a second. Tapping the label leaves at once. Tapping the image stops the countdown and opens
 * WebActivity with the "link" extra. When WebActivity returns with its request code, this screen
 * finishes and starts MainActivity, and onDestroy removes any pending countdown tick.
 */
package io.dcloud.H5D21CC0E.main.home.advertising

import android.content.Intent
import android.os.Bundle

import app.presenter.home.advertising.AdvertisingPresenter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import com.heid.frame.base.activity.BaseNetActivity
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean

import io.dcloud.H5D21CC0E.R
import io.dcloud.H5D21CC0E.main.MainActivity
import io.dcloud.H5D21CC0E.main.home.web.WebActivity

import kotlinx.android.synthetic.main.activity_advertising.*

/**
 * 启动页-广告
 */
class AdvertisingActivity : BaseNetActivity<AdvertisingPresenter>() {

    // Image source handed to Glide. It is read on first use and is null if the extra is absent.
    val adString by lazy { intent.getStringExtra("adString") }

    val link by lazy { intent.getStringExtra("link") }

    val countDown = CountDownTask()

    override fun getLayoutID(): Int {
        return R.layout.activity_advertising
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun initData() {
        countDown.start()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val requestManager = Glide.with(this)
        requestManager.applyDefaultRequestOptions(RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL))
        requestManager.load(adString).into(v_bg)

        v_time.setOnClickListener {
            MainActivity.start(this)
            finish()
        }
        v_bg.setOnClickListener {
            // With no link the tap is ignored and the countdown keeps running.
            if (link.isNullOrEmpty()) {
                return@setOnClickListener
            }
            // Stopping here keeps the timer from closing this screen while the web page is open.
            // Leaving then happens in onActivityResult.
            countDown.stop()
            WebActivity.start(this, link, "")
        }
    }

    inner class CountDownTask : Runnable {

        /**
         * The label shows 3, 2, 1, 0. The next tick sees -1 and leaves, so about four seconds pass
         * after start().
         */
        var remainingSeconds = 3

        fun start() {
            mHandler.post(this)
        }

        fun stop() {
            mHandler.removeCallbacks(this)
        }

        override fun run() {
            // Also exits early if the activity has already been destroyed.
            if (remainingSeconds < 0 || isDestroyed) {
                stop()
                finish()
                MainActivity.start(this@AdvertisingActivity)
                return
            }
            v_time.text = "跳过(${remainingSeconds--})"
            // Reposts itself, so a tick runs each second until stop() removes it.
            mHandler.postDelayed(this, 1000L)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == WebActivity.getRequestCode()) {
            finish()
            MainActivity.start(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending tick so run() does not fire after destruction.
        countDown.stop()
    }

    override fun reRequest() {

    }

    override fun requestSuccess(
        bean: IBean,
        requestMode: BaseModel.RequestMode,
        requestTag: Any
    ) {
    }
}
