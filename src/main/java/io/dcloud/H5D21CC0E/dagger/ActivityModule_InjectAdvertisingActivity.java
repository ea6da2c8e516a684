package io.dcloud.H5D21CC0E.dagger;

import c.b.b_2;

import io.dcloud.H5D21CC0E.main.home.advertising.AdvertisingActivity;

public abstract class ActivityModule_InjectAdvertisingActivity {
  private ActivityModule_InjectAdvertisingActivity() {}

  public abstract b_2.b_3<?> bindAndroidInjectorFactory(AdvertisingActivitySubcomponent.Builder builder
  );

  public interface AdvertisingActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    /**
     * AdvertisingActivity appears only as this type argument; inject(Object) lets the compiler
     * accept any instance.
     */
    abstract class Builder extends b_2.a_2<AdvertisingActivity> {
    }
  }
}
