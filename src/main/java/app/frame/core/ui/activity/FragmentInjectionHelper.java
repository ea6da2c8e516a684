/*
 * Static setters that fill a screen's two fragment injectors and its handler. DaggerAppComponent's
 * base step calls all three, in that order, on each activity passed to it. The fragment-injector
 * setters forward to DaggerAppCompatActivity_MembersInjector, while injectHandler writes mHandler
 * directly.
 */
package app.frame.core.ui.activity;

import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.heid.frame.base.activity.BaseActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

/**
 * Field setters for the screens' base classes, used by the members injectors.
 */
public final class FragmentInjectionHelper {
    private FragmentInjectionHelper() {}

    public static void injectSupportFragmentInjector(DaggerAppCompatActivity instance, DispatchingAndroidInjector<Fragment> injector) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, injector);
    }

    public static void injectFrameworkFragmentInjector(DaggerAppCompatActivity instance, DispatchingAndroidInjector<android.app.Fragment> injector) {
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, injector);
    }

    public static void injectHandler(BaseActivity instance, Handler handler) {
        instance.mHandler = handler;
    }
}
