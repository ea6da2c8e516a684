/*
 * Wires SplashActivity into Dagger Android: a subcomponent whose builder is typed to that
 * activity, bound by an abstract method as an injector factory.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.main.home.splash.SplashActivity;

public abstract class ActivityModule_InjectSplashActivity {
  private ActivityModule_InjectSplashActivity() {}

  /**
   * Bodiless; the parameter and return types carry the binding.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder
  );

  public interface SplashActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
    }
  }
}
