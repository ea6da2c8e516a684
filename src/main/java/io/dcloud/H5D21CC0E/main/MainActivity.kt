/*
 * Hosts a two-tab main screen. initTabs builds one custom tab per tabIcons entry, and selecting a
 * tab shows the fragment whose key sits at the same position in fragments: the fragment is added
 * the first time and every other fragment is hidden. initData asks for storage permissions, sets
 * up the database holder only if they are granted, and otherwise offers a shortcut to the app's
 * settings page. Results reaching onActivityResult are passed to a replaceable callback, and two
 * back presses less than 1500 ms apart end the process.
 */
package io.dcloud.H5D21CC0E.main

import androidx.appcompat.app.AlertDialog
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ffmpeg.DatabaseHolder
import app.ffmpeg.LinkHelper
import app.presenter2.MainPresenter
import app.utils.StatusBarUtil
import com.blankj.utilcode.util.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.google.android.material.tabs.TabLayout
import com.heid.frame.base.activity.BaseNetActivity
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean
import com.tencent.bugly.crashreport.CrashReport
import io.dcloud.H5D21CC0E.R
import io.dcloud.H5D21CC0E.main.home.HomeFragment
import io.dcloud.H5D21CC0E.main.my.MyFragment
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : BaseNetActivity<MainPresenter>() {

    // Key order matters: mapOf keeps insertion order, so tab position 0 maps to "home" and 1 maps
    // to "my". Both fragment instances are created along with the activity.
    val fragments: Map<String, Any> = mapOf(
        "home" to HomeFragment.newInstance(),
        "my" to MyFragment.create()
    )

    // Iteration order sets the tab order, so it must line up with the key order of fragments.
    private val tabIcons = mapOf(
        "首页" to R.drawable.main_home_selector,
        "我的" to R.drawable.main_my_selector
    )

    // Starts at 0, so the first back press is always far more than 1500 ms later and only shows
    // the toast.
    private var lastBackPressTime = 0L

    // Only one callback is held at a time; assigning a new one replaces the previous one. The
    // default does nothing.
    var activityResultCallback : (requestCode: Int, resultCode: Int, data: Intent?) -> Unit = { _, _, _ -> }

    companion object {
        val requestCode: Int = 255

        fun start(activity: Activity) {
            // Launching for result means the calling activity's onActivityResult receives
            // requestCode 255 when this screen finishes.
            activity.startActivityForResult(Intent(activity, MainActivity::class.java), requestCode)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_main
    }

    override fun initData() {
        // The subscriber gets one boolean, which is true only when both permissions are granted.
        RxPermissions(this).request(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        ).subscribe { granted ->
            if (granted) {
                try {
                    // A failure is caught so the screen still runs. Bugly receives a new
                    // RuntimeException with a fixed message, and the original stack trace is only
                    // printed.
                    DatabaseHolder.init(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                    CrashReport.postCatchedException(RuntimeException("数据库初始化失败"))
                }
            } else {
                val builder = AlertDialog.Builder(this)
                builder.setMessage("权限被拒绝,导致部分功能无法正常使用，需要到设置页面手动授权")
                builder.setPositiveButton(
                    "去授权",
                    DialogInterface.OnClickListener { _, _ ->
                        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        // The package URI built from this app's packageName makes the settings
                        // intent open this app's details page.
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                )
                builder.setNegativeButton(
                    "取消",
                    DialogInterface.OnClickListener { _, _ ->
                        ToastUtils.showShort("权限被拒绝,导致部分功能无法正常使用")
                    }
                )
                // Cancelling by back or by an outside tap shows the same toast as the negative
                // button.
                builder.setOnCancelListener(DialogInterface.OnCancelListener {
                    ToastUtils.showShort("权限被拒绝,导致部分功能无法正常使用")
                })
                builder.show()
            }
        }
    }

    override fun reRequest() {

    }


    override fun initView(savedInstanceState: Bundle?) {
        initTabs()
    }

    override fun requestSuccess(bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The callback runs before super, so it sees the result before the base class dispatches
        // it.
        activityResultCallback(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBar(this, isTranslateStatusBar(), false, R.color.main_bar_color)
        StatusBarUtil.setFitsSystemWindows(this, false)
        StatusBarUtil.setTranslucentStatus(this)
        // If dark status-bar text can't be set, a fixed ARGB status-bar color is used instead.
        if(!StatusBarUtil.setStatusBarDarkTheme(this, true)){
            StatusBarUtil.setStatusBarColor(this, 0x55000000)
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms compares with 0, shows the toast and stores 10000; a
            // press at 11000 ms gives 1000 < 1500 and exits.
            if(System.currentTimeMillis() - lastBackPressTime < 1500) {
                System.exit(0)
            } else{
                showToast("再按一次退出程序")
                lastBackPressTime = System.currentTimeMillis()
            }
            // Returning true consumes the back key, so the activity is not finished by the default
            // handling.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        super.onStart()
        try {
            // Runs on every start. Exceptions are reported instead of thrown, so a failure can't
            // stop the screen from starting.
            LinkHelper.runAfterDraw(this)
        } catch (t: Exception) {
            t.printStackTrace()
            CrashReport.postCatchedException(t)
        }
    }
    /**
     * 初始化页签
     */
    fun initTabs() {
        // The listener is attached before the tabs are added, so when TabLayout selects the first
        // added tab, onTabSelected runs and shows the home fragment.
        v_tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // Re-enabling the text and icon undoes the disabled state that marks the current tab.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tvTab = (tab.customView as ViewGroup).findViewById<View>(R.id.v_tab_text)
                tvTab.setEnabled(true)
                val ivTab = (tab.customView as ViewGroup).findViewById<View>(R.id.v_tab_icon)
                ivTab.setEnabled(true)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val tvTab = (tab.customView as ViewGroup).findViewById<View>(R.id.v_tab_text)
                tvTab.setEnabled(false)
                val ivTab = (tab.customView as ViewGroup).findViewById<View>(R.id.v_tab_icon)
                ivTab.setEnabled(false)
                // tab.position is used as an index into the key list, so a position beyond the map's
                // size throws.
                switchFragment(fragments.keys.toList()[tab.position])
            }

        })
        for (tabIconEntry in tabIcons) {
            // Inflated without a parent, because TabLayout hosts the view as the tab's custom
            // view.
            val view: View = LayoutInflater.from(this).inflate(R.layout.layout_main_tab_view, null, false)
            (view.findViewById<View>(R.id.v_tab_text) as TextView).text = tabIconEntry.key
            (view.findViewById<View>(R.id.v_tab_icon) as ImageView).setImageResource(tabIconEntry.value)
            val tab: TabLayout.Tab = v_tabs.newTab()
            tab.setCustomView(view)
            v_tabs.addTab(tab)
        }
    }

    fun switchFragment(tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        // Every fragment already held by the manager is hidden before the tagged fragment is
        // handled.
        for(fragment in supportFragmentManager.fragments)
            transaction.hide(fragment)
        supportFragmentManager.findFragmentByTag(tag).apply {
            if(this == null) {
                // The !! throws if the tag is not a key of fragments. The value is cast because
                // the map is typed Any.
                transaction.add(R.id.fl_container, fragments[tag]!! as Fragment, tag)
            } else {
                transaction.show(this)
            }
        }
        // Example: switching to "home", then "my", then "home" adds home, then hides home and adds
        // my, then hides both and shows home. commit is asynchronous.
        transaction.commit()
    }

}
