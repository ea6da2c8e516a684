package io.dcloud.H5D21CC0E.dagger;

import c.b.b_2;

import io.dcloud.H5D21CC0E.main.my.vip.VipActivity;

public abstract class ActivityModule_InjectVipActivity {
  private ActivityModule_InjectVipActivity() {}

  public abstract b_2.b_3<?> bindAndroidInjectorFactory(VipActivitySubcomponent.Builder builder
  );

  public interface VipActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    /**
     * VipActivity is fixed only here; inject(Object) accepts any instance without a compile-time
     * check.
     */
    abstract class Builder extends b_2.a_2<VipActivity> {
    }
  }
}
