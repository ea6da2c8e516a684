package app

import android.text.TextUtils
import b.b.a.a.g_2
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

    /**
     * Empty stored strings are skipped so the default beans stay in place. A missing token becomes
     * the empty string, never null.
     */
    fun load() {
        g_2.b().f(userInfoKey)?.let {
            if (!TextUtils.isEmpty(it)) {
                user = gson.fromJson(it, UserBean::class.java)
            }
        }
        g_2.b().f(appUserInfoKey)?.let {
            if (!TextUtils.isEmpty(it)) {
                appUserInfo = gson.fromJson(it, AppUserInfoBean.DataBean::class.java)
            }
        }
        token = g_2.b().f(tokenKey) ?: ""
    }

    /**
     * Login is judged by uid alone. The token is not checked, so a user with an empty token still
     * counts as logged in.
     */
    fun isLoggedIn(): Boolean {
        return user.uid != 0
    }

    /**
     * In-memory fields are reset before the stored keys are removed. No method here saves the
     * token; it is only ever loaded or cleared.
     */
    fun clear() {
        token = ""
        user = UserBean()
        appUserInfo = AppUserInfoBean.DataBean()
        g_2.b().o(tokenKey)
        g_2.b().o(userInfoKey)
        g_2.b().o(appUserInfoKey)
    }

    fun saveAppUserInfo(appUserBean: AppUserInfoBean.DataBean) {
        appUserInfo = appUserBean
        g_2.b().k(appUserInfoKey, gson.toJson(appUserBean))
    }

    fun saveUser(userBean: UserBean) {
        user = userBean
        g_2.b().k(userInfoKey, gson.toJson(userBean))
    }
}
