/*
 * Wires AdvertisingActivity into Dagger Android by pairing a subcomponent, whose builder is typed
 * to that activity, with an abstract method that yields an injector factory.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.main.home.advertising.AdvertisingActivity;

public abstract class ActivityModule_InjectAdvertisingActivity {
  /**
   * Private constructor plus abstract: the class can be neither instantiated nor extended from
   * outside.
   */
  private ActivityModule_InjectAdvertisingActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdvertisingActivitySubcomponent.Builder builder
  );

  public interface AdvertisingActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    abstract class Builder extends AndroidInjector.Builder<AdvertisingActivity> {
    }
  }
}
