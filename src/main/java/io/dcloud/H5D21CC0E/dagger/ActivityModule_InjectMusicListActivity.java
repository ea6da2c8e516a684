package io.dcloud.H5D21CC0E.dagger;

import c.b.b_2;

import io.dcloud.H5D21CC0E.main.my.musiclist.MusicListActivity;

public abstract class ActivityModule_InjectMusicListActivity {
    private ActivityModule_InjectMusicListActivity() {}

    public abstract b_2.b_3<?> bindAndroidInjectorFactory(MusicListActivitySubcomponent.Builder builder
    );

    public interface MusicListActivitySubcomponent extends b_2 {
        @Override
        void inject(Object instance);

        /**
         * inject accepts any Object, so this type argument alone ties the subcomponent to
         * MusicListActivity.
         */
        abstract class Builder extends b_2.a_2<MusicListActivity> {
        }
    }
}
