/*
 * Wires MyFragment into Dagger Android through a subcomponent, a builder typed to that fragment
 * and an abstract method exposing it as a factory.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.main.my.MyFragment;

public abstract class FragmentModule_InjectMyFragment {
    private FragmentModule_InjectMyFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyFragmentSubcomponent.Builder builder
    );

    public interface MyFragmentSubcomponent extends AndroidInjector {
        /**
         * inject takes Object because AndroidInjector is extended raw.
         */
        @Override
        void inject(Object instance);

        abstract class Builder extends AndroidInjector.Builder<MyFragment> {
        }
    }
}
