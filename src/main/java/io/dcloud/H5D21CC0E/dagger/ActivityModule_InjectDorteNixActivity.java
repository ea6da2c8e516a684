package io.dcloud.H5D21CC0E.dagger;

import c.b.b_2;

import io.dcloud.H5D21CC0E.main.home.picclear.PicClearActivity;

public abstract class ActivityModule_InjectDorteNixActivity {
  private ActivityModule_InjectDorteNixActivity() {}

  public abstract b_2.b_3<?> bindAndroidInjectorFactory(DorteNixActivitySubcomponent.Builder builder
  );

  public interface DorteNixActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    /**
     * PicClearActivity is named only by this type argument; inject accepts any Object without a
     * check.
     */
    abstract class Builder extends b_2.a_2<PicClearActivity> {
    }
  }
}
