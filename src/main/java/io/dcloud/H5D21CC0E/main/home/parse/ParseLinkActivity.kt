package io.dcloud.H5D21CC0E.main.home.parse

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.heid.frame.base.activity.BaseNetActivity
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean
import parse.ParseLinkPresenter

class ParseLinkActivity : BaseNetActivity<ParseLinkPresenter>() {

    companion object {
        fun start(fragment: Fragment, link: String?, isMulti: Boolean = false) {
            fragment.startActivity(intent(fragment.requireContext(), link, isMulti))
        }

        fun start(activity: Activity, link: String?, isMulti: Boolean = false) {
            activity.startActivity(intent(activity, link, isMulti))
        }

        private fun intent(context: android.content.Context, link: String?, isMulti: Boolean) =
            Intent(context, ParseLinkActivity::class.java).putExtra("link", link).putExtra("isMulti", isMulti)
    }

    override fun getLayoutID(): Int = 0

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    fun parseLink(link: String) {
    }

    override fun reRequest() {
    }

    override fun requestSuccess(bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {
    }
}
