package io.dcloud.H5D21CC0E.dagger;

import c.b.b_2;

import io.dcloud.H5D21CC0E.main.home.clipvideo.clip.ClipVideoActivity;

public abstract class ActivityModule_InjectClipVideoActivity {
  private ActivityModule_InjectClipVideoActivity() {}

  public abstract b_2.b_3<?> bindAndroidInjectorFactory(ClipVideoActivitySubcomponent.Builder builder
  );

  public interface ClipVideoActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    /**
     * ClipVideoActivity is named only here; since inject takes Object, the compiler cannot check
     * its argument.
     */
    abstract class Builder extends b_2.a_2<ClipVideoActivity> {
    }
  }
}
