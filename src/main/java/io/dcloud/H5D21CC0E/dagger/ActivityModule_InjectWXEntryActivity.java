package io.dcloud.H5D21CC0E.dagger;

import c.b.b_2;

import io.dcloud.H5D21CC0E.wxapi.WXEntryActivity;

/**
 * Abstract with a private constructor, so nothing outside this file can instantiate or extend it.
 */
public abstract class ActivityModule_InjectWXEntryActivity {
  private ActivityModule_InjectWXEntryActivity() {}

  public abstract b_2.b_3<?> bindAndroidInjectorFactory(WXEntryActivitySubcomponent.Builder builder
  );

  public interface WXEntryActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    abstract class Builder extends b_2.a_2<WXEntryActivity> {
    }
  }
}
