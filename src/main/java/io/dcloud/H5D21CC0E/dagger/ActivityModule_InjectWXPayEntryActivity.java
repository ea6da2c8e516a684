/*
 * Wires WXPayEntryActivity into Dagger Android through a subcomponent, its builder typed to the
 * activity, and an abstract method exposing it as a factory.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.wxapi.WXPayEntryActivity;

public abstract class ActivityModule_InjectWXPayEntryActivity {
  private ActivityModule_InjectWXPayEntryActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WXPayEntryActivitySubcomponent.Builder builder
  );

  public interface WXPayEntryActivitySubcomponent extends AndroidInjector {
    /**
     * Raw AndroidInjector supertype, so inject is declared over Object.
     */
    @Override
    void inject(Object instance);

    abstract class Builder extends AndroidInjector.Builder<WXPayEntryActivity> {
    }
  }
}
