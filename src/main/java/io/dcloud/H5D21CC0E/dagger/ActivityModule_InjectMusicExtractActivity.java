package io.dcloud.H5D21CC0E.dagger;

import c.b.b_2;

import io.dcloud.H5D21CC0E.main.home.musicextradt.MusicExtractActivity;

public abstract class ActivityModule_InjectMusicExtractActivity {
  private ActivityModule_InjectMusicExtractActivity() {}

  public abstract b_2.b_3<?> bindAndroidInjectorFactory(MusicExtractActivitySubcomponent.Builder builder
  );

  public interface MusicExtractActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    /**
     * MusicExtractActivity is set only by this type argument; inject(Object) gives no compile-time
     * check on instances.
     */
    abstract class Builder extends b_2.a_2<MusicExtractActivity> {
    }
  }
}
