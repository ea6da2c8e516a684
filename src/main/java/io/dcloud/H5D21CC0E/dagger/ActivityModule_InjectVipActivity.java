/*
 * Wires VipActivity into Dagger Android through a subcomponent, a builder typed to the activity
 * and an abstract factory binding method.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.main.my.vip.VipActivity;

public abstract class ActivityModule_InjectVipActivity {
  private ActivityModule_InjectVipActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VipActivitySubcomponent.Builder builder
  );

  public interface VipActivitySubcomponent extends AndroidInjector {
    /**
     * inject accepts Object because AndroidInjector is extended raw.
     */
    @Override
    void inject(Object instance);

    abstract class Builder extends AndroidInjector.Builder<VipActivity> {
    }
  }
}
