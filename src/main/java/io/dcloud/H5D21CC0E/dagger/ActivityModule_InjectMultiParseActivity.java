/*
 * Wires MultiParseActivity into Dagger Android through a subcomponent, a builder typed to the
 * activity and an abstract method exposing it as an injector factory.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.main.home.parse.multi.MultiParseActivity;

public abstract class ActivityModule_InjectMultiParseActivity {
  private ActivityModule_InjectMultiParseActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MultiParseActivitySubcomponent.Builder builder
  );

  public interface MultiParseActivitySubcomponent extends AndroidInjector {
    /**
     * Raw AndroidInjector supertype, so inject is declared over Object rather than the activity.
     */
    @Override
    void inject(Object instance);

    abstract class Builder extends AndroidInjector.Builder<MultiParseActivity> {
    }
  }
}
