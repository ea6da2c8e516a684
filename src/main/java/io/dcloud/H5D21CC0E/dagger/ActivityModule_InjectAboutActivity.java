/*
 * Wires AboutActivity into Dagger Android: a subcomponent with a builder typed to that activity,
 * bound through an abstract method as an injector factory.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.main.my.about.AboutActivity;

public abstract class ActivityModule_InjectAboutActivity {
    private ActivityModule_InjectAboutActivity() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutActivitySubcomponent.Builder builder
    );

    public interface AboutActivitySubcomponent extends AndroidInjector {
        /**
         * AndroidInjector is extended without a type argument, so inject takes any Object.
         */
        @Override
        void inject(Object instance);

        abstract class Builder extends AndroidInjector.Builder<AboutActivity> {
        }
    }
}
