package io.dcloud.H5D21CC0E.dagger;

import c.b.b_2;

import io.dcloud.H5D21CC0E.main.home.parse.multi.MultiParseActivity;

/**
 * Abstract with a private constructor: no instance or outside subclass of this holder can exist.
 */
public abstract class ActivityModule_InjectMultiParseActivity {
  private ActivityModule_InjectMultiParseActivity() {}

  public abstract b_2.b_3<?> bindAndroidInjectorFactory(MultiParseActivitySubcomponent.Builder builder
  );

  public interface MultiParseActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    abstract class Builder extends b_2.a_2<MultiParseActivity> {
    }
  }
}
