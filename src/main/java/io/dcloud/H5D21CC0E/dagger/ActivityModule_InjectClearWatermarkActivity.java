package io.dcloud.H5D21CC0E.dagger;

import c.b.b_2;

import io.dcloud.H5D21CC0E.main.home.clipvideo.clear.ClearWatermarkActivity;

/**
 * Abstract with a private constructor: nothing outside this file can create an instance or extend
 * it.
 */
public abstract class ActivityModule_InjectClearWatermarkActivity {
  private ActivityModule_InjectClearWatermarkActivity() {}

  public abstract b_2.b_3<?> bindAndroidInjectorFactory(ClearWatermarkActivitySubcomponent.Builder builder
  );

  public interface ClearWatermarkActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    abstract class Builder extends b_2.a_2<ClearWatermarkActivity> {
    }
  }
}
