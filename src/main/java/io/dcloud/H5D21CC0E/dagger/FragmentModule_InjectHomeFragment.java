/*
 * Wires HomeFragment into Dagger Android: a subcomponent whose builder is typed to the fragment,
 * bound by an abstract method as an injector factory.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.main.home.HomeFragment;

public abstract class FragmentModule_InjectHomeFragment {
    private FragmentModule_InjectHomeFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Builder builder
    );

    public interface HomeFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        /**
         * The type argument selects HomeFragment as the injection target.
         */
        abstract class Builder extends AndroidInjector.Builder<HomeFragment> {
        }
    }
}
