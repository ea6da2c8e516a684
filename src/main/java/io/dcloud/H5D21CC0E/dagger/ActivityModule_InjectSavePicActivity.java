package io.dcloud.H5D21CC0E.dagger;

import c.b.b_2;

import io.dcloud.H5D21CC0E.main.home.parse.savepic.SavePicActivity;

/**
 * Abstract with a private constructor: no instance or outside subclass of this holder can exist.
 */
public abstract class ActivityModule_InjectSavePicActivity {
    private ActivityModule_InjectSavePicActivity() {}

    public abstract b_2.b_3<?> bindAndroidInjectorFactory(SavePicActivitySubcomponent.Builder builder
    );

    public interface SavePicActivitySubcomponent extends b_2 {
        @Override
        void inject(Object instance);

        abstract class Builder extends b_2.a_2<SavePicActivity> {
        }
    }
}
