/*
 * Root Dagger graph that combines the listed modules and injects App, which then hands out the
 * activity, fragment and service injectors.
 */
package io.dcloud.H5D21CC0E.dagger

import dagger.android.AndroidInjector

import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import io.dcloud.H5D21CC0E.App

@Component(modules = [
    AppModule::class,
    FragmentModule::class,
    ActivityModule::class,
    ServiceModule::class,
    BroadcastModule::class,
    CommonModule::class,
    AndroidSupportInjectionModule::class
])
interface AppComponent : AndroidInjector<App>{

    override fun inject(instance: App)

    /**
     * The builder seeds the App instance into the graph, which is what lets AppModule and
     * CommonModule take App as a parameter.
     */
    abstract class Builder : AndroidInjector.Builder<App>()

}
