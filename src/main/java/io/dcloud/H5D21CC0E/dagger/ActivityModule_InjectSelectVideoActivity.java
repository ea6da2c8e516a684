package io.dcloud.H5D21CC0E.dagger;

import c.b.b_2;

import io.dcloud.H5D21CC0E.main.home.clipvideo.SelectVideoActivity;

public abstract class ActivityModule_InjectSelectVideoActivity {
  private ActivityModule_InjectSelectVideoActivity() {}

  public abstract b_2.b_3<?> bindAndroidInjectorFactory(SelectVideoActivitySubcomponent.Builder builder
  );

  public interface SelectVideoActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    /**
     * SelectVideoActivity is named only by this type argument; inject takes Object, so calls go
     * unchecked.
     */
    abstract class Builder extends b_2.a_2<SelectVideoActivity> {
    }
  }
}
