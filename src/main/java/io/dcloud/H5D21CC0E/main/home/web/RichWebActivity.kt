/*
 * Opens with a content id and a title, asks RichWebPresenter for that content on start and again
 * on reRequest, and renders the HTML reply in the WebView.
 */
package io.dcloud.H5D21CC0E.main.home.web

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.presenter.home.web.RichWebPresenter
import app.utils.HtmlImageFixer
import com.heid.frame.base.activity.BaseNetActivity
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean
import io.dcloud.H5D21CC0E.R
import io.dcloud.H5D21CC0E.data.bean.ParseContentInfoBean
import kotlinx.android.synthetic.main.activity_web.*

/**
 * Shows one of the server's content pages (getParseContentInfo) as HTML, images widened to the
 * screen.
 */
class RichWebActivity : BaseNetActivity<RichWebPresenter>() {

    companion object {
        /**
         * conId travels as an Int extra; initData reads it back with 0 as the default when it is
         * absent.
         */
        fun start(fragment: Fragment, conId: Int, title: String) {
            val intent = Intent(fragment.context, RichWebActivity::class.java).putExtra("conId", conId).putExtra("title", title)
            fragment.startActivity(intent)
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_web

    override fun initView(savedInstanceState: Bundle?) {
        setToolbar(intent.getStringExtra("title") ?: "")
    }

    override fun initData() {
        mPresenter.loadContent(intent.getIntExtra("conId", 0))
    }

    override fun reRequest() {
        initData()
    }

    override fun requestSuccess(bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {
        if (bean is ParseContentInfoBean) {
            // The HTML is passed as a string rather than loaded from a URL, after HtmlImageFixer
            // rewrites its image tags, and is declared as UTF-8 text/html with no base URL.
            v_web.loadDataWithBaseURL(null, HtmlImageFixer.fixImageTags(bean.data), "text/html", "utf-8", null)
        }
    }
}
