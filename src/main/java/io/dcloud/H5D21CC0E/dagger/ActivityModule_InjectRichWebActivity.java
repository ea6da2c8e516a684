/*
 * Wires RichWebActivity into Dagger Android: a subcomponent whose builder is typed to the
 * activity, tied to an injector factory by an abstract method.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.main.home.web.RichWebActivity;

public abstract class ActivityModule_InjectRichWebActivity {
  private ActivityModule_InjectRichWebActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RichWebActivitySubcomponent.Builder builder
  );

  public interface RichWebActivitySubcomponent extends AndroidInjector {
    /**
     * Declared over Object since the AndroidInjector supertype is raw.
     */
    @Override
    void inject(Object instance);

    abstract class Builder extends AndroidInjector.Builder<RichWebActivity> {
    }
  }
}
