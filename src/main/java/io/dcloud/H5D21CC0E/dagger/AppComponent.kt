package io.dcloud.H5D21CC0E.dagger

import c.b.b_2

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
interface AppComponent : b_2{

    override fun inject(instance: Any)

    abstract class Builder : b_2.a_2<App>()

}
