/*
 * Wires MusicExtractActivity into Dagger Android: a subcomponent, its builder typed to that
 * activity, and an abstract method binding that builder as a factory.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.main.home.musicextradt.MusicExtractActivity;

public abstract class ActivityModule_InjectMusicExtractActivity {
  /**
   * Private constructor: this abstract class cannot be extended from outside.
   */
  private ActivityModule_InjectMusicExtractActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MusicExtractActivitySubcomponent.Builder builder
  );

  public interface MusicExtractActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    abstract class Builder extends AndroidInjector.Builder<MusicExtractActivity> {
    }
  }
}
