/*
 * Gives DownloadService a generated injector subcomponent under @AnyServiceScope so the service
 * can be member-injected.
 */
package io.dcloud.H5D21CC0E.dagger

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dcloud.H5D21CC0E.server.DownloadService

@Module
abstract class ServiceModule{

    @AnyServiceScope
    @ContributesAndroidInjector
    abstract fun injectDownloadService(): DownloadService

}
