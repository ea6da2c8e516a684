package io.dcloud.H5D21CC0E.dagger;

import c.b.b_2;

import io.dcloud.H5D21CC0E.main.home.parse.ParseLinkActivity;

public abstract class ActivityModule_InjectVideoClearActivity {
  private ActivityModule_InjectVideoClearActivity() {}

  public abstract b_2.b_3<?> bindAndroidInjectorFactory(ParseLinkActivitySubcomponent.Builder builder
  );

  public interface ParseLinkActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    /**
     * The bound screen is ParseLinkActivity, set by this type argument, not by the enclosing class
     * name.
     */
    abstract class Builder extends b_2.a_2<ParseLinkActivity> {
    }
  }
}
