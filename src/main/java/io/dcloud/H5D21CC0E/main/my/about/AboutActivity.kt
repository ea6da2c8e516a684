/*
 * Shows the About screen: a fixed toolbar title and this app's installed version name, read from
 * the package manager.
 */
package io.dcloud.H5D21CC0E.main.my.about

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.heid.frame.base.activity.BaseActivity
import io.dcloud.H5D21CC0E.R
import kotlinx.android.synthetic.main.activity_about.*

/**
 * The app's name and version.
 */
class AboutActivity : BaseActivity() {

    companion object {
        fun start(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.context, AboutActivity::class.java))
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_about

    override fun initView(savedInstanceState: Bundle?) {
        setToolbar("关于")
    }

    override fun initData() {
        // getPackageInfo with flags 0 returns the basic info for this app's own package, which
        // includes versionName.
        v_version.text = "版本 " + packageManager.getPackageInfo(packageName, 0).versionName
    }
}
