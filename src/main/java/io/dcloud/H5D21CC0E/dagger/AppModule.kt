/*
 * Makes any request for Application resolve to the seeded App instance.
 */
package io.dcloud.H5D21CC0E.dagger

import android.app.Application

import dagger.Binds
import dagger.Module

import io.dcloud.H5D21CC0E.App

@Module
abstract class AppModule {

    @Binds
    abstract fun provideApplication(app: App): Application
}
