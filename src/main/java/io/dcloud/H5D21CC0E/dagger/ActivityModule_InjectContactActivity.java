package io.dcloud.H5D21CC0E.dagger;

import c.b.b_2;

import io.dcloud.H5D21CC0E.main.my.contact.ContactActivity;

public abstract class ActivityModule_InjectContactActivity {
    private ActivityModule_InjectContactActivity() {}

    public abstract b_2.b_3<?> bindAndroidInjectorFactory(ContactActivitySubcomponent.Builder builder
    );

    public interface ContactActivitySubcomponent extends b_2 {
        @Override
        void inject(Object instance);

        /**
         * inject accepts any Object, so this type argument alone ties the subcomponent to
         * ContactActivity.
         */
        abstract class Builder extends b_2.a_2<ContactActivity> {
        }
    }
}
