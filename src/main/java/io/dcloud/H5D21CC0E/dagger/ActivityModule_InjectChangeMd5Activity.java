/*
 * Wires ChangeMd5Activity, imported from the com.wuhen package tree, into Dagger Android through a
 * subcomponent, its typed builder and an abstract factory binding method.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import com.wuhen.analyseTools.main.home.md5.ChangeMd5Activity;

public abstract class ActivityModule_InjectChangeMd5Activity {
  private ActivityModule_InjectChangeMd5Activity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeMd5ActivitySubcomponent.Builder builder
  );

  public interface ChangeMd5ActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * The builder's type argument decides which class gets injected.
     */
    abstract class Builder extends AndroidInjector.Builder<ChangeMd5Activity> {
    }
  }
}
