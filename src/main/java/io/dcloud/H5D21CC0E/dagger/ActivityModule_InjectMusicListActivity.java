/*
 * Wires MusicListActivity into Dagger Android through a subcomponent whose builder is typed to the
 * activity, bound by an abstract method as an injector factory.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.main.my.musiclist.MusicListActivity;

public abstract class ActivityModule_InjectMusicListActivity {
    private ActivityModule_InjectMusicListActivity() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MusicListActivitySubcomponent.Builder builder
    );

    public interface MusicListActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        /**
         * The builder's type argument selects MusicListActivity as the class injected.
         */
        abstract class Builder extends AndroidInjector.Builder<MusicListActivity> {
        }
    }
}
