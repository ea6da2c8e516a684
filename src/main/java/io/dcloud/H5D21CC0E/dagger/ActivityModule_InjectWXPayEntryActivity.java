package io.dcloud.H5D21CC0E.dagger;

import c.b.b_2;

import io.dcloud.H5D21CC0E.wxapi.WXPayEntryActivity;

public abstract class ActivityModule_InjectWXPayEntryActivity {
  private ActivityModule_InjectWXPayEntryActivity() {}

  public abstract b_2.b_3<?> bindAndroidInjectorFactory(WXPayEntryActivitySubcomponent.Builder builder
  );

  public interface WXPayEntryActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    /**
     * WXPayEntryActivity is fixed only by this type argument; inject accepts any Object without a
     * check.
     */
    abstract class Builder extends b_2.a_2<WXPayEntryActivity> {
    }
  }
}
