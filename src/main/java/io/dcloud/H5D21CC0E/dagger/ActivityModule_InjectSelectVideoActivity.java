/*
 * Wires SelectVideoActivity into Dagger Android: a subcomponent with a builder typed to the
 * activity, exposed as an injector factory by an abstract method.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.main.home.clipvideo.SelectVideoActivity;

public abstract class ActivityModule_InjectSelectVideoActivity {
  private ActivityModule_InjectSelectVideoActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectVideoActivitySubcomponent.Builder builder
  );

  public interface SelectVideoActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * The type argument fixes SelectVideoActivity as the class this builder serves.
     */
    abstract class Builder extends AndroidInjector.Builder<SelectVideoActivity> {
    }
  }
}
