/*
 * Wires SavePicActivity into Dagger Android through a subcomponent, a builder typed to that
 * activity, and an abstract method binding the builder as a factory.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.main.home.parse.savepic.SavePicActivity;

public abstract class ActivityModule_InjectSavePicActivity {
    /**
     * Private constructor stops this abstract class from being extended from outside.
     */
    private ActivityModule_InjectSavePicActivity() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SavePicActivitySubcomponent.Builder builder
    );

    public interface SavePicActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        abstract class Builder extends AndroidInjector.Builder<SavePicActivity> {
        }
    }
}
