/*
 * Wires MainActivity into Dagger Android: a subcomponent with a builder typed to that activity,
 * tied to an injector factory by an abstract method.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.main.MainActivity;

public abstract class ActivityModule_InjectMainActivity {
    private ActivityModule_InjectMainActivity() {}

    /**
     * Abstract and bodiless; only the parameter and return types carry meaning.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder
    );

    public interface MainActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        }
    }
}
