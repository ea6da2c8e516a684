/*
 * Keeps the signed-in user's profile, app profile and token in memory and mirrors them to shared
 * preferences through SPUtils, with both profiles stored as Gson JSON. load fills the fields from
 * storage, each save method replaces one field and its stored copy, and clear wipes memory and
 * storage together. Until load or a save runs, the fields hold empty defaults.
 */
package app

import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import io.dcloud.H5D21CC0E.App
import io.dcloud.H5D21CC0E.data.bean.AppUserInfoBean
import io.dcloud.H5D21CC0E.data.bean.UserBean

class UserSession(private var gson: Gson, app: App) {

    private val userInfoKey = "userInfo"

    private val appUserInfoKey = "appUserInfo"

    private val tokenKey = "token"

    var token = ""
        private set

    var user = UserBean()
        private set

    var appUserInfo = AppUserInfoBean.DataBean()
        private set

    fun load() {
        // A missing or empty entry keeps the default object, while malformed JSON makes Gson throw
        // out of load.
        SPUtils.getInstance().getString(userInfoKey)?.let {
            if (!TextUtils.isEmpty(it)) {
                user = gson.fromJson(it, UserBean::class.java)
            }
        }
        SPUtils.getInstance().getString(appUserInfoKey)?.let {
            if (!TextUtils.isEmpty(it)) {
                appUserInfo = gson.fromJson(it, AppUserInfoBean.DataBean::class.java)
            }
        }
        token = SPUtils.getInstance().getString(tokenKey) ?: ""
    }

    fun isLoggedIn(): Boolean {
        // A uid of 0, as in a freshly built UserBean, counts as signed out.
        return user.uid != 0
    }

    fun clear() {
        token = ""
        user = UserBean()
        appUserInfo = AppUserInfoBean.DataBean()
        SPUtils.getInstance().remove(tokenKey)
        SPUtils.getInstance().remove(userInfoKey)
        SPUtils.getInstance().remove(appUserInfoKey)
    }

    fun saveAppUserInfo(appUserBean: AppUserInfoBean.DataBean) {
        appUserInfo = appUserBean
        SPUtils.getInstance().put(appUserInfoKey, gson.toJson(appUserBean))
    }

    fun saveUser(userBean: UserBean) {
        user = userBean
        SPUtils.getInstance().put(userInfoKey, gson.toJson(userBean))
    }
}
