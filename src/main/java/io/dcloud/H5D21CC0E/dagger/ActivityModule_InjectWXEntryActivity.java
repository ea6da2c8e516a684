/*
 * Wires WXEntryActivity into Dagger Android: a subcomponent with a builder typed to that activity,
 * tied to an injector factory by an abstract method.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.wxapi.WXEntryActivity;

public abstract class ActivityModule_InjectWXEntryActivity {
  private ActivityModule_InjectWXEntryActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WXEntryActivitySubcomponent.Builder builder
  );

  public interface WXEntryActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * The builder's type argument picks WXEntryActivity as the injection target.
     */
    abstract class Builder extends AndroidInjector.Builder<WXEntryActivity> {
    }
  }
}
