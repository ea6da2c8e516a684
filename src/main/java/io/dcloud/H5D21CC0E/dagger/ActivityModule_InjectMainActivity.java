package io.dcloud.H5D21CC0E.dagger;

import c.b.b_2;

import io.dcloud.H5D21CC0E.main.MainActivity;

public abstract class ActivityModule_InjectMainActivity {
    private ActivityModule_InjectMainActivity() {}

    public abstract b_2.b_3<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder
    );

    public interface MainActivitySubcomponent extends b_2 {
        @Override
        void inject(Object instance);

        /**
         * MainActivity is set only by this type argument; inject(Object) itself accepts any
         * instance unchecked.
         */
        abstract class Builder extends b_2.a_2<MainActivity> {
        }
    }
}
