/*
 * Fills the injectable fields of a WXEntryActivity after the activity already exists, because
 * Android, not the injector, constructs activities. Six providers are captured once in the
 * constructor. Each call to injectMembers then pulls one value from every provider. It hands five
 * of them to FragmentInjectionHelper or PresenterInjectionHelper, which do those field writes, and
 * it writes the AppBus field itself. So only appBus is set directly by this class.
 */
package io.dcloud.H5D21CC0E.wxapi;

import android.os.Handler;

import androidx.fragment.app.Fragment;

import app.listener.RequestCallback;
import app.frame.core.ui.activity.FragmentInjectionHelper;
import app.frame.core.ui.activity.PresenterInjectionHelper;

import dagger.android.DispatchingAndroidInjector;

import com.heid.frame.bus.AppBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {

    /**
     * The two fragment injectors are kept apart because support-library fragments and framework
     * fragments are distinct types, and each type gets its own dispatching injector.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<Handler> mHandlerProvider;

    private final Provider<WXEntryPresenter> mPresenterProvider;

    private final Provider<RequestCallback> mNetStatusResponseProvider;

    private final Provider<AppBus> appBusProvider;

    public WXEntryActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<Handler> mHandlerProvider,
            Provider<WXEntryPresenter> mPresenterProvider,
            Provider<RequestCallback> mNetStatusResponseProvider,
            Provider<AppBus> appBusProvider) {  
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mHandlerProvider = mHandlerProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mNetStatusResponseProvider = mNetStatusResponseProvider;
        this.appBusProvider = appBusProvider;
    }

    public static MembersInjector<WXEntryActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<Handler> mHandlerProvider,
            Provider<WXEntryPresenter> mPresenterProvider,
            Provider<RequestCallback> mNetStatusResponseProvider,
            Provider<AppBus> appBusProvider) {  
        return new WXEntryActivity_MembersInjector(
                supportFragmentInjectorProvider, 
                frameworkFragmentInjectorProvider, 
                mHandlerProvider, 
                mPresenterProvider, 
                mNetStatusResponseProvider, 
                appBusProvider);
    }

    @Override
    public void injectMembers(WXEntryActivity instance) {  
        // Each get() runs at injection time, not at construction. Whether a later call returns the
        // same object depends on how the provider was bound.
        FragmentInjectionHelper.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        FragmentInjectionHelper.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        FragmentInjectionHelper.injectHandler(instance, mHandlerProvider.get());
        PresenterInjectionHelper.injectPresenter(instance, mPresenterProvider.get());
        PresenterInjectionHelper.injectNetStatusResponse(instance, mNetStatusResponseProvider.get());
        // AppBus is written last and directly, so it is the one dependency this injector does not
        // route through a shared helper.
        injectAppBus(instance, appBusProvider.get());
    }

    /**
     * This method is static, so other code can set the bus without building an injector. It needs
     * appBus to be a non-private field visible from this package, and it stores whatever is
     * passed, including null.
     */
    public static void injectAppBus(WXEntryActivity instance, AppBus appBus) {
        instance.appBus = appBus;
    }
}
