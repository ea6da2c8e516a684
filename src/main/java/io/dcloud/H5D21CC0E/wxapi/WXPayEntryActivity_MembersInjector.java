/*
 * Supplies the injectable fields of a WXPayEntryActivity once Android has created it, like the
 * WXEntryActivity injector but without an AppBus. Five providers are fixed in the constructor.
 * injectMembers reads each one once per call and passes the value to FragmentInjectionHelper or
 * PresenterInjectionHelper, which do the actual field writes. The presenter here is a
 * WxPayPresenter from app.pay, not a WXEntryPresenter, so the two activities draw their presenters
 * from different bindings.
 */
package io.dcloud.H5D21CC0E.wxapi;

import android.os.Handler;

import androidx.fragment.app.Fragment;

import app.listener.RequestCallback;
import app.frame.core.ui.activity.FragmentInjectionHelper;
import app.frame.core.ui.activity.PresenterInjectionHelper;
import app.pay.WxPayPresenter;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXPayEntryActivity_MembersInjector implements MembersInjector<WXPayEntryActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<Handler> mHandlerProvider;

    private final Provider<WxPayPresenter> mPresenterProvider;

    private final Provider<RequestCallback> mNetStatusResponseProvider;

    public WXPayEntryActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<Handler> mHandlerProvider,
            Provider<WxPayPresenter> mPresenterProvider,
            Provider<RequestCallback> mNetStatusResponseProvider) {  
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mHandlerProvider = mHandlerProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mNetStatusResponseProvider = mNetStatusResponseProvider;
    }

    /**
     * This static entry point is equivalent to calling the constructor. It returns the
     * MembersInjector interface type, so callers depend only on injectMembers.
     */
    public static MembersInjector<WXPayEntryActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<Handler> mHandlerProvider,
            Provider<WxPayPresenter> mPresenterProvider,
            Provider<RequestCallback> mNetStatusResponseProvider) {  
        return new WXPayEntryActivity_MembersInjector(
                supportFragmentInjectorProvider, 
                frameworkFragmentInjectorProvider, 
                mHandlerProvider, 
                mPresenterProvider, 
                mNetStatusResponseProvider);
    }

    @Override
    public void injectMembers(WXPayEntryActivity instance) {  
        // If any get() throws, the remaining helpers are not called and the activity is left
        // partly injected, because nothing here catches the failure.
        FragmentInjectionHelper.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        FragmentInjectionHelper.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        FragmentInjectionHelper.injectHandler(instance, mHandlerProvider.get());
        PresenterInjectionHelper.injectPresenter(instance, mPresenterProvider.get());
        PresenterInjectionHelper.injectNetStatusResponse(instance, mNetStatusResponseProvider.get());
    }
}
