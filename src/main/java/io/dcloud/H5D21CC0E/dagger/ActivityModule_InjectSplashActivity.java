package io.dcloud.H5D21CC0E.dagger;

import c.b.b_2;

import io.dcloud.H5D21CC0E.main.home.splash.SplashActivity;

/**
 * Abstract with a private constructor, so nothing outside this file can instantiate or extend it.
 */
public abstract class ActivityModule_InjectSplashActivity {
  private ActivityModule_InjectSplashActivity() {}

  public abstract b_2.b_3<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder
  );

  public interface SplashActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    abstract class Builder extends b_2.a_2<SplashActivity> {
    }
  }
}
