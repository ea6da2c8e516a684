/*
 * Wires ClearWatermarkActivity into Dagger Android: the subcomponent's builder is typed to that
 * activity and passed to an abstract method returning an AndroidInjector factory.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.main.home.clipvideo.clear.ClearWatermarkActivity;

public abstract class ActivityModule_InjectClearWatermarkActivity {
  private ActivityModule_InjectClearWatermarkActivity() {}

  /**
   * No body; the signature alone links the builder type to a factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClearWatermarkActivitySubcomponent.Builder builder
  );

  public interface ClearWatermarkActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    abstract class Builder extends AndroidInjector.Builder<ClearWatermarkActivity> {
    }
  }
}
