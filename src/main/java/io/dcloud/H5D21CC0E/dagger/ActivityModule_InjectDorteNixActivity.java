package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.main.home.picclear.PicClearActivity;

public abstract class ActivityModule_InjectDorteNixActivity {
  private ActivityModule_InjectDorteNixActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DorteNixActivitySubcomponent.Builder builder
  );

  public interface DorteNixActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * PicClearActivity is named only by this type argument; inject accepts any Object without a
     * check.
     */
    abstract class Builder extends AndroidInjector.Builder<PicClearActivity> {
    }
  }
}
