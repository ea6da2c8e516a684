/*
 * Opens with a url and a title from its intent, turns on JavaScript, and loads the page in its
 * WebView.
 */
package io.dcloud.H5D21CC0E.main.home.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import com.heid.frame.base.activity.BaseActivity
import io.dcloud.H5D21CC0E.R
import kotlinx.android.synthetic.main.activity_web.*

/**
 * Shows a web page under a title.
 */
class WebActivity : BaseActivity() {

    companion object {
        private const val REQUEST_CODE = 0x101

        fun getRequestCode(): Int = REQUEST_CODE

        fun start(activity: Activity, url: String?, title: String?) {
            val intent = Intent(activity, WebActivity::class.java).putExtra("url", url).putExtra("title", title)
            // Started for a result with request code 0x101, which callers read through
            // getRequestCode to match it in onActivityResult.
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_web

    override fun initView(savedInstanceState: Bundle?) {
        setToolbar(intent.getStringExtra("title") ?: "")
        v_web.settings.javaScriptEnabled = true
        // A plain WebViewClient makes links open inside this WebView instead of being handed to
        // another app.
        v_web.webViewClient = WebViewClient()
    }

    override fun initData() {
        v_web.loadUrl(intent.getStringExtra("url") ?: return)
    }
}
