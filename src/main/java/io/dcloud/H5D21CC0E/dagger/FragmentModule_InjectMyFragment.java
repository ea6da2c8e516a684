package io.dcloud.H5D21CC0E.dagger;

import c.b.b_2;

import io.dcloud.H5D21CC0E.main.my.MyFragment;

public abstract class FragmentModule_InjectMyFragment {
    private FragmentModule_InjectMyFragment() {}

    public abstract b_2.b_3<?> bindAndroidInjectorFactory(MyFragmentSubcomponent.Builder builder
    );

    public interface MyFragmentSubcomponent extends b_2 {
        @Override
        void inject(Object instance);

        /**
         * inject accepts any Object, so this type argument alone ties the subcomponent to
         * MyFragment.
         */
        abstract class Builder extends b_2.a_2<MyFragment> {
        }
    }
}
