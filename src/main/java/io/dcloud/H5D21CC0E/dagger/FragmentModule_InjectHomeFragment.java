package io.dcloud.H5D21CC0E.dagger;

import c.b.b_2;

import io.dcloud.H5D21CC0E.main.home.HomeFragment;

/**
 * Abstract with a private constructor, so nothing outside this file can instantiate or extend it.
 */
public abstract class FragmentModule_InjectHomeFragment {
    private FragmentModule_InjectHomeFragment() {}

    public abstract b_2.b_3<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Builder builder
    );

    public interface HomeFragmentSubcomponent extends b_2 {
        @Override
        void inject(Object instance);

        abstract class Builder extends b_2.a_2<HomeFragment> {
        }
    }
}
