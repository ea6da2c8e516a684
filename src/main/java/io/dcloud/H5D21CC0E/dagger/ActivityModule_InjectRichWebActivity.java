package io.dcloud.H5D21CC0E.dagger;

import c.b.b_2;

import io.dcloud.H5D21CC0E.main.home.web.RichWebActivity;

public abstract class ActivityModule_InjectRichWebActivity {
  private ActivityModule_InjectRichWebActivity() {}

  public abstract b_2.b_3<?> bindAndroidInjectorFactory(RichWebActivitySubcomponent.Builder builder
  );

  public interface RichWebActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    /**
     * RichWebActivity is set only by this type argument; inject(Object) accepts any instance
     * unchecked.
     */
    abstract class Builder extends b_2.a_2<RichWebActivity> {
    }
  }
}
