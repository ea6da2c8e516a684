package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.main.home.picclear.PicClearActivity;

public abstract class ActivityModule_InjectPicClearActivity {
  private ActivityModule_InjectPicClearActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PicClearActivitySubcomponent.Builder builder
  );

  public interface PicClearActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * PicClearActivity is bound by this type argument; inject accepts any Object without a
     * check.
     */
    abstract class Builder extends AndroidInjector.Builder<PicClearActivity> {
    }
  }
}
