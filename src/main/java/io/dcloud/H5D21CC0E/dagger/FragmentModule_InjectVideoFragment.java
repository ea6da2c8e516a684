/*
 * Wires VideoFragment into Dagger Android: a subcomponent with a builder typed to the fragment,
 * tied to an injector factory by an abstract method.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.main.video.VideoFragment;

public abstract class FragmentModule_InjectVideoFragment {
    private FragmentModule_InjectVideoFragment() {}

    /**
     * No body; the parameter and return types alone carry the binding.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoFragmentSubcomponent.Builder builder
    );

    public interface VideoFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        abstract class Builder extends AndroidInjector.Builder<VideoFragment> {
        }
    }
}
