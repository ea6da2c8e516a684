package io.dcloud.H5D21CC0E.dagger;

import c.b.b_2;

import io.dcloud.H5D21CC0E.main.my.pay.PayCodeActivity;

/**
 * Abstract with a private constructor: nothing outside this file can create or extend this holder.
 */
public abstract class ActivityModule_InjectPayCodeActivity {
    private ActivityModule_InjectPayCodeActivity() {}

    public abstract b_2.b_3<?> bindAndroidInjectorFactory(PayCodeActivitySubcomponent.Builder builder
    );

    public interface PayCodeActivitySubcomponent extends b_2 {
        @Override
        void inject(Object instance);

        abstract class Builder extends b_2.a_2<PayCodeActivity> {
        }
    }
}
