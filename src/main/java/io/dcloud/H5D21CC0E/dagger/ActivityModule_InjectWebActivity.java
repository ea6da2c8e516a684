/*
 * Wires WebActivity into Dagger Android: a subcomponent whose builder is typed to that activity,
 * bound by an abstract method as an injector factory.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.main.home.web.WebActivity;

public abstract class ActivityModule_InjectWebActivity {
  private ActivityModule_InjectWebActivity() {}

  /**
   * No body; the signature alone ties the builder to a factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebActivitySubcomponent.Builder builder
  );

  public interface WebActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    abstract class Builder extends AndroidInjector.Builder<WebActivity> {
    }
  }
}
