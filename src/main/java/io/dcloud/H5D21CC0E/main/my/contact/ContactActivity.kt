/*
 * Reuses the About layout and fills its version text view with the string kept under auth_msg in
 * the default SPUtils store, read once in initData.
 */
package io.dcloud.H5D21CC0E.main.my.contact

import android.os.Bundle
import com.blankj.utilcode.util.SPUtils
import com.heid.frame.base.activity.BaseActivity
import io.dcloud.H5D21CC0E.R
import kotlinx.android.synthetic.main.activity_about.*

/**
 * The contact text the server sent ("auth_msg").
 */
class ContactActivity : BaseActivity() {

    override fun getLayoutID(): Int = R.layout.activity_about

    override fun initView(savedInstanceState: Bundle?) {
        setToolbar("联系我们")
    }

    override fun initData() {
        v_version.text = SPUtils.getInstance().getString("auth_msg")
    }
}
