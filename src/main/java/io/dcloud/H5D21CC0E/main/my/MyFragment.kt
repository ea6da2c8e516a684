/*
 * Shows the "my" page: login status, avatar, name, VIP status and price, and entry points to
 * settings, privacy, about, the music list, sharing and the VIP page. Login runs in a chain: a tap
 * on the avatar or name asks the presenter for privacy content, requestSuccess shows it in a
 * PrivacyDialog, and agreeing sends a WeChat auth request. The WeChat callback posts a
 * WXLoginEvent that onEvent handles by asking for fresh user info. The returned AppUserInfoBean is
 * saved to userInfo and redrawn by refreshUserView, which is the single place that maps session
 * state onto the views.
 */
package io.dcloud.H5D21CC0E.main.my

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.UserSession
import app.ffmpeg.WeChatShareHelper
import core.base.app.presenter2.my.MyPresenter
import app.utils.ImageLoader

import com.blankj.utilcode.util.SPUtils
import com.kongzue.dialog.v3.MessageDialog
import com.kongzue.dialog.v3.TipDialog
import com.squareup.otto.Subscribe

import com.heid.frame.base.fragment.BaseRefreshFragment
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean
import com.syvilix.biz.dialog.PrivacyDialog
import com.syvilix.biz.view.SettingActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.dcloud.H5D21CC0E.R
import io.dcloud.H5D21CC0E.data.bean.AppUserInfoBean
import io.dcloud.H5D21CC0E.data.bean.GoodsListBean
import io.dcloud.H5D21CC0E.data.bean.OrderBean
import io.dcloud.H5D21CC0E.data.bean.ParseContentInfoBean
import io.dcloud.H5D21CC0E.main.home.web.RichWebActivity
import io.dcloud.H5D21CC0E.main.my.about.AboutActivity
import io.dcloud.H5D21CC0E.main.my.musiclist.MusicListActivity
import io.dcloud.H5D21CC0E.main.my.pay.PayCodeActivity
import io.dcloud.H5D21CC0E.main.my.vip.VipActivity
import io.dcloud.H5D21CC0E.wxapi.WXEntryActivity

import kotlinx.android.synthetic.main.fragment_my.*

import java.text.SimpleDateFormat
import java.util.Date

class MyFragment : BaseRefreshFragment<MyPresenter>(), View.OnClickListener {
    /**
     * Must be assigned before initView, onResume or any click runs, because each of these reads it
     * and an unset lateinit throws.
     */
    lateinit var userInfo: UserSession

    override fun getLayoutId(): Int {
        return R.layout.fragment_my
    }

    /**
     * Opts the fragment in to the event bus that delivers the WeChat login event to onEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun onRefreshData() {

    }

    override fun initView(bundle: Bundle?) {
        arrayOf(
            v_logout,
            v_icon,
            v_name,
            v_contact,
            v_privacy,
            v_share,
            v_music_list,
            v_about,
            v_open_vip,
            v_vip_icon,
            v_logout2,
            v_setting
        ).setOnClickListeners(this)

        // Pull-to-refresh is turned off, so the empty onRefreshData is never reached by a pull
        // gesture.
        getRefreshLayout()?.isEnabled = false


        v_switch_auto_download.setOnCheckedChangeListener(AutoDownloadListener)

        // The contact entry is hidden when no "auth_msg" is stored, because its dialog would show
        // only that text.
        val authMsg = SPUtils.getInstance().getString("auth_msg")
        if (authMsg.isNullOrEmpty()) {
            v_contact.gone()
        }

        v_origin_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG; //中间横线
        // A free_type of 1 shows the VIP block here, but refreshUserView hides it again whenever
        // the user is logged out.
        val freeType = SPUtils.getInstance().getInt("free_type")
        if (freeType == 1) {
            v_vip.visible()
        } else {
            v_vip.gone()
        }
        if (userInfo.isLoggedIn()) {
            refreshUserView()
        }
    }

    override fun initData() {
        // Setting isChecked from the stored flag (default false) can fire AutoDownloadListener,
        // which only writes the same value back.
        getPresenter().loadData()

        //开关默认值
        v_switch_auto_download.isChecked = SPUtils.getInstance().getBoolean("auto_download", false)
    }

    override fun initListener() {
    }

    /**
     * Each result type is checked on its own, so one callback reaches at most the branch matching
     * its bean's class.
     */
    override fun requestSuccess(bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {

        if (bean is OrderBean) {
            PayCodeActivity.start(this, bean.data)

        }
        if (bean is AppUserInfoBean) {
            userInfo.saveAppUserInfo(bean.data)
            refreshUserView()
        }
        if (bean is GoodsListBean) {
            if (bean.data.isNotEmpty()) {
                // Prices arrive in hundredths and only the first item is used, e.g. price 990
                // shows "9.9" and the struck-through original 1980/100 = "19.8". An empty list
                // leaves both texts as they were.
                v_money.text = (bean.data.first().price.toDouble() / 100).toString()
                v_origin_price.text = "原价" + ((bean.data.first().price * 2).toDouble() / 100).toString()
            }
        }
        // Agreeing to the privacy text is the only path from here to login().
        if (bean is ParseContentInfoBean) {
            val dialog = PrivacyDialog(requireActivity())
            dialog.setOnAgreeListener {
                login()
            }
            dialog.showContent(bean.data)
        }
    }

    private fun login() {
        val iWxApi: IWXAPI = WXAPIFactory.createWXAPI(getHostActivity(), null)
        // Sets shared static state so the callback handled by WXEntryActivity is treated as a
        // login.
        WXEntryActivity.ACTION = WXEntryActivity.WX_LOGIN
        iWxApi.registerApp("YOUR_WECHAT_APP_ID")
        // Without the WeChat app installed no request is sent, and only a toast tells the user.
        if (iWxApi != null && iWxApi.isWXAppInstalled) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_mt_clear"
            //向微信发送请求
            iWxApi.sendReq(req)
        } else {
            Toast.makeText(getHostActivity(), "用户未安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Logged-out state resets the avatar, name, ID and logout buttons. Logged-in state fills them
     * from userInfo.user and sets the VIP texts from appUserInfo.userType.
     */
    fun refreshUserView() {
        if (userInfo.isLoggedIn().not()) {
            v_vip.gone() //只在登录后显示
            v_icon.setImageResource(R.mipmap.default_icon)
            v_name.text = "点击登陆"
            v_uid.text = ""
            v_logout.gone()
            v_logout2.gone()
        } else {
            ImageLoader.loadThumbnail(v_icon, userInfo.user.headUrl)
            v_name.text = userInfo.user.userName.toString()
            v_uid.text = "ID:" + userInfo.user.uid
            v_logout.visible()
            v_logout2.visible()
            // Selects the VIP icon only for type 1. A userType other than 0, 1 or 2 leaves the VIP
            // texts unchanged.
            when (userInfo.appUserInfo.userType) {
                0 -> {
                    v_vip_icon.isSelected = false
                    v_open_vip.text = "立即开通"
                    v_vip_msg.text = "VIP会员 无限制保存视频"
                }
                1 -> {
                    v_open_vip.text = "续费"
                    v_vip_icon.isSelected = true
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    // endTime is taken as seconds and multiplied by 1000 because Date expects
                    // milliseconds, e.g. 1000 becomes 1000000 ms.
                    v_vip_msg.text = "会员到期时间：" + sdf.format(
                        Date(
                            userInfo.appUserInfo.endTime * 1000
                        )
                    )
                }
                2 -> {
                    v_open_vip.text = "立即开通"
                    v_vip_icon.isSelected = false
                    v_vip_msg.text = "会员已到期"
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches user info again on every return to the page, but only when logged in. The result
        // comes back through requestSuccess.
        if (userInfo.isLoggedIn()) {
            getPresenter().refreshUserInfo()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onClick(v: View) {
        when (v) {
            v_setting -> {
                SettingActivity.start(requireContext())
            }
            v_privacy -> {
                RichWebActivity.start(this, 22, "隐私政策")
            }
            v_about -> {
                AboutActivity.start(this)
            }
            v_music_list -> {
                MusicListActivity.start(this)
            }
            v_logout, v_logout2 -> {
                MessageDialog.show(getHostActivity() as AppCompatActivity, "提示", "是否确认注销用户？", "确定").setOnOkButtonClickListener { _, _ ->
                    userInfo.clear()
                    refreshUserView()
                    false
                }
            }
            v_icon, v_name -> {
                // A logged-in user's avatar or name taps do nothing. Only logged-out taps start
                // the privacy-then-login chain.
                if (userInfo.isLoggedIn()) {
                    return
                }
                getPresenter().requestPrivacyContent()
            }
            v_contact -> {
                MessageDialog.show(
                    getHostActivity() as AppCompatActivity,
                    "提示",
                    SPUtils.getInstance().getString("auth_msg"),
                    "确定"
                ).setOnOkButtonClickListener(NoOpConfirmListener)
            }
            v_share -> {
                WeChatShareHelper.shareWebpage(
                    getHostActivity(),
                    "短视频去除水印，支持抖音、快手、皮皮虾等等平台，真是太神奇了!",
                    "无痕去水印 ，太神奇了  快点来试试吧！",
                    "https://a.app.qq.com/o/simple.jsp?pkgname=io.dcloud.H5D21CC0E",
                    System.getProperty("app.share_thumb_url", getString(R.string.share_thumb_url)),
                    0
                )
            }
            v_open_vip, v_vip_icon -> {
                // Opening the VIP page needs a login. Otherwise only a warning tip is shown.
                if (!userInfo.isLoggedIn()) {
                    TipDialog.show(getHostActivity() as AppCompatActivity, "请先登陆！", TipDialog.TYPE.WARNING)
                    return
                }
                VipActivity.start(this)
            }
        }

    }

    companion object Factory {
        /**
         * Returns an instance with an empty arguments bundle.
         */
        fun create(): MyFragment {
            val bundle = Bundle()
            val fragment = MyFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Subscribe
    fun onEvent(wxLoginEvent: WXEntryActivity.WXLoginEvent) {
        refreshUserView()
        getPresenter().refreshUserInfo()
    }


}
