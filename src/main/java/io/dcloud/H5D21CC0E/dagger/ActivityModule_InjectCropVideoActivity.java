/*
 * Wires CropVideoActivity into Dagger Android: a subcomponent whose builder is typed to the
 * activity, bound by an abstract method as an injector factory.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.main.home.cropvideo.CropVideoActivity;

public abstract class ActivityModule_InjectCropVideoActivity {
  private ActivityModule_InjectCropVideoActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CropVideoActivitySubcomponent.Builder builder
  );

  public interface CropVideoActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * The type argument fixes CropVideoActivity as the injection target.
     */
    abstract class Builder extends AndroidInjector.Builder<CropVideoActivity> {
    }
  }
}
