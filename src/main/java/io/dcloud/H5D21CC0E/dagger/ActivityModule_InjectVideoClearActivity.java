package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.main.home.parse.ParseLinkActivity;

public abstract class ActivityModule_InjectVideoClearActivity {
  private ActivityModule_InjectVideoClearActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParseLinkActivitySubcomponent.Builder builder
  );

  public interface ParseLinkActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * The bound screen is ParseLinkActivity, set by this type argument, not by the enclosing class
     * name.
     */
    abstract class Builder extends AndroidInjector.Builder<ParseLinkActivity> {
    }
  }
}
