/*
 * Supplies shared objects to the app graph: the two Retrofit service interfaces built from the
 * graph's Retrofit, a UserSession built from Gson and App, a Handler, and the RequestCallback that
 * reports network status.
 */
package io.dcloud.H5D21CC0E.dagger

import android.os.Handler

import app.listener.RequestCallback

import com.google.gson.Gson

import app.UserSession

import dagger.Module
import dagger.Provides

import io.dcloud.H5D21CC0E.App
import io.dcloud.H5D21CC0E.dagger.init.NetStatusResponse
import io.dcloud.H5D21CC0E.data.ApiServer
import io.dcloud.H5D21CC0E.data.DownloadServer

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class CommonModule{

    @Inject
    @Provides
    @Singleton
    fun provideApiServer(retrofit: Retrofit): ApiServer {
        return retrofit.create(ApiServer::class.java)
    }

    @Inject
    @Provides
    @Singleton
    fun provideDownloadServer(retrofit: Retrofit): DownloadServer {
        return retrofit.create(DownloadServer::class.java)
    }


    @Inject
    @Provides
    @Singleton
    fun provideUserInfo(gson: Gson,app: App): UserSession {
        return UserSession(gson,app)
    }

    /**
     * Unscoped, so each injection site gets its own Handler, bound to the looper of the thread
     * that runs the provider.
     */
    @Provides
    fun provideHandler(): Handler {
        return Handler()
    }

    @Provides
    @Singleton
    fun provideINetStatusResponse(): RequestCallback {
        return NetStatusResponse()
    }
}
