package io.dcloud.H5D21CC0E.dagger;

import c.b.b_2;

import io.dcloud.H5D21CC0E.main.home.web.WebActivity;

/**
 * Abstract with a private constructor: nothing outside this file can instantiate or extend it.
 */
public abstract class ActivityModule_InjectWebActivity {
  private ActivityModule_InjectWebActivity() {}

  public abstract b_2.b_3<?> bindAndroidInjectorFactory(WebActivitySubcomponent.Builder builder
  );

  public interface WebActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    abstract class Builder extends b_2.a_2<WebActivity> {
    }
  }
}
