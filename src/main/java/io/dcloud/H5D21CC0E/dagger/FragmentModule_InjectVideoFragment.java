package io.dcloud.H5D21CC0E.dagger;

import c.b.b_2;

import io.dcloud.H5D21CC0E.main.video.VideoFragment;

public abstract class FragmentModule_InjectVideoFragment {
    private FragmentModule_InjectVideoFragment() {}

    public abstract b_2.b_3<?> bindAndroidInjectorFactory(VideoFragmentSubcomponent.Builder builder
    );

    public interface VideoFragmentSubcomponent extends b_2 {
        @Override
        void inject(Object instance);

        /**
         * VideoFragment is named only by this type argument; inject(Object) lets the compiler
         * accept any instance.
         */
        abstract class Builder extends b_2.a_2<VideoFragment> {
        }
    }
}
