/*
 * Registers three fragments for dagger.android injection, each in a generated subcomponent
 * carrying @AnyFragmentScope, so fragment-scoped bindings are shared within one fragment instance.
 */
package io.dcloud.H5D21CC0E.dagger

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dcloud.H5D21CC0E.main.home.HomeFragment
import io.dcloud.H5D21CC0E.main.my.MyFragment
import io.dcloud.H5D21CC0E.main.video.VideoFragment

@Module
abstract class FragmentModule{

    @AnyFragmentScope
    @ContributesAndroidInjector
    abstract fun injectHomeFragment(): HomeFragment

    @AnyFragmentScope
    @ContributesAndroidInjector
    abstract fun injectVideoFragment(): VideoFragment

    @AnyFragmentScope
    @ContributesAndroidInjector
    abstract fun injectMyFragment(): MyFragment
}
