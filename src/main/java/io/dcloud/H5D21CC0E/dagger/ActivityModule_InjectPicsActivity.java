/*
 * Wires PicsActivity into Dagger Android through a subcomponent, a builder typed to that activity
 * and an abstract factory binding method.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.main.home.parse.pics.PicsActivity;

public abstract class ActivityModule_InjectPicsActivity {
  private ActivityModule_InjectPicsActivity() {}

  /**
   * No body; the signature maps the builder type to a factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PicsActivitySubcomponent.Builder builder
  );

  public interface PicsActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    abstract class Builder extends AndroidInjector.Builder<PicsActivity> {
    }
  }
}
