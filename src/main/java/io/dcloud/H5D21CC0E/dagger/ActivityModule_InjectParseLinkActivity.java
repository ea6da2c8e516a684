/*
 * Holds the nested types that DaggerAppComponent subclasses to bind ParseLinkActivity. The Builder
 * fixes the activity type through its type argument, while the subcomponent, which extends the raw
 * AndroidInjector, declares inject over any Object.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.main.home.parse.ParseLinkActivity;

public abstract class ActivityModule_InjectParseLinkActivity {
  private ActivityModule_InjectParseLinkActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParseLinkActivitySubcomponent.Builder builder
  );

  public interface ParseLinkActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    abstract class Builder extends AndroidInjector.Builder<ParseLinkActivity> {
    }
  }
}
