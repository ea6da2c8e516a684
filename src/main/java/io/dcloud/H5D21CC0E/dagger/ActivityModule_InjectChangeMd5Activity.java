package io.dcloud.H5D21CC0E.dagger;

import c.b.b_2;

import com.wuhen.analyseTools.main.home.md5.ChangeMd5Activity;

public abstract class ActivityModule_InjectChangeMd5Activity {
  private ActivityModule_InjectChangeMd5Activity() {}

  public abstract b_2.b_3<?> bindAndroidInjectorFactory(ChangeMd5ActivitySubcomponent.Builder builder
  );

  public interface ChangeMd5ActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    /**
     * The type argument ChangeMd5Activity fixes the target, because inject itself accepts any
     * Object unchecked.
     */
    abstract class Builder extends b_2.a_2<ChangeMd5Activity> {
    }
  }
}
