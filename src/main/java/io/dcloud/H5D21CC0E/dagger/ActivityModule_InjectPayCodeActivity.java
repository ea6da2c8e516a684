/*
 * Wires PayCodeActivity into Dagger Android: a subcomponent with a builder typed to the activity,
 * exposed as an injector factory by an abstract method.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.main.my.pay.PayCodeActivity;

public abstract class ActivityModule_InjectPayCodeActivity {
    private ActivityModule_InjectPayCodeActivity() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PayCodeActivitySubcomponent.Builder builder
    );

    public interface PayCodeActivitySubcomponent extends AndroidInjector {
        /**
         * inject takes Object because AndroidInjector is extended without a type argument.
         */
        @Override
        void inject(Object instance);

        abstract class Builder extends AndroidInjector.Builder<PayCodeActivity> {
        }
    }
}
