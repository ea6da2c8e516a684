/*
 * The Application class. In super.onCreate it runs DaggerApplication's injection through the
 * component from applicationInjector. It then sets up the downloader, registers the response-code
 * interceptor with BaseModel and restores the stored session.
 */
package io.dcloud.H5D21CC0E

import app.UserSession
import app.network.ResponseCodeIntercept
import com.blankj.utilcode.util.Utils
import com.heid.frame.data.api.BaseModel
import com.liulishuo.filedownloader.FileDownloader
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import io.dcloud.H5D21CC0E.dagger.DaggerAppComponent

class App : DaggerApplication() {

    lateinit var userInfo: UserSession

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> = DaggerAppComponent.builder().create(this)

    override fun onCreate() {
        Utils.init(this)
        // userInfo is set by DaggerAppComponent.inject inside this call, so it can't be read
        // before it.
        super.onCreate()
        FileDownloader.setup(this)
        BaseModel.addIntercept(ResponseCodeIntercept())
        // the stored login survives a restart
        userInfo.load()
    }
}
