/*
 * Wires ClipVideoActivity into Dagger Android: a subcomponent with a builder typed to the
 * activity, exposed as an injector factory by an abstract method.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.main.home.clipvideo.clip.ClipVideoActivity;

public abstract class ActivityModule_InjectClipVideoActivity {
  private ActivityModule_InjectClipVideoActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClipVideoActivitySubcomponent.Builder builder
  );

  public interface ClipVideoActivitySubcomponent extends AndroidInjector {
    /**
     * inject accepts Object because the extended AndroidInjector has no type argument.
     */
    @Override
    void inject(Object instance);

    abstract class Builder extends AndroidInjector.Builder<ClipVideoActivity> {
    }
  }
}
