package io.dcloud.H5D21CC0E.dagger;

import c.b.b_2;

import io.dcloud.H5D21CC0E.main.my.about.AboutActivity;

/**
 * Abstract with a private constructor, so nothing outside this file can instantiate or extend it.
 */
public abstract class ActivityModule_InjectAboutActivity {
    private ActivityModule_InjectAboutActivity() {}

    public abstract b_2.b_3<?> bindAndroidInjectorFactory(AboutActivitySubcomponent.Builder builder
    );

    public interface AboutActivitySubcomponent extends b_2 {
        @Override
        void inject(Object instance);

        /**
         * inject accepts any Object; only this type argument ties the subcomponent to
         * AboutActivity.
         */
        abstract class Builder extends b_2.a_2<AboutActivity> {
        }
    }
}
