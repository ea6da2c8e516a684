/*
 * Wires ContactActivity into Dagger Android through a subcomponent, a builder typed to that
 * activity and an abstract method binding the builder as a factory.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.main.my.contact.ContactActivity;

public abstract class ActivityModule_InjectContactActivity {
    /**
     * Private constructor keeps this abstract holder from being subclassed outside the class.
     */
    private ActivityModule_InjectContactActivity() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactActivitySubcomponent.Builder builder
    );

    public interface ContactActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        abstract class Builder extends AndroidInjector.Builder<ContactActivity> {
        }
    }
}
