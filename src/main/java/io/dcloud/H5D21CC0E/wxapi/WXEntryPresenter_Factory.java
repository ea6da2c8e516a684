/*
 * Builds WXEntryPresenter instances by resolving an activity, an ApiServer and a UserSession from
 * three providers and passing them to the presenter's constructor. The providers are stored
 * unresolved, so nothing is fetched until get() is called. The factory keeps no instance of its
 * own, so every get() yields a new presenter.
 */
package io.dcloud.H5D21CC0E.wxapi;

import dagger.internal.Factory;

import app.UserSession;

import io.dcloud.H5D21CC0E.data.ApiServer;

import javax.inject.Provider;

public final class WXEntryPresenter_Factory implements Factory<WXEntryPresenter> {

    private final Provider<WXEntryActivity> wxEntryViewProvider;

    private final Provider<ApiServer> apiServerProvider;

    private final Provider<UserSession> userInfoProvider;
    
    public WXEntryPresenter_Factory(
        Provider<WXEntryActivity> wxEntryViewProvider,
        Provider<ApiServer> apiServerProvider,
        Provider<UserSession> userInfoProvider) {  
        this.wxEntryViewProvider = wxEntryViewProvider;
        this.apiServerProvider = apiServerProvider;
        this.userInfoProvider = userInfoProvider;
    }

    @Override
    public WXEntryPresenter get() {  
        return provideInstance(wxEntryViewProvider, apiServerProvider, userInfoProvider);
    }

    public static WXEntryPresenter provideInstance(Provider<WXEntryActivity> wxEntryViewProvider,
        Provider<ApiServer> apiServerProvider,
        Provider<UserSession> userInfoProvider) {  
        return new WXEntryPresenter(wxEntryViewProvider.get(), apiServerProvider.get(), userInfoProvider.get());
    }

    public static WXEntryPresenter_Factory create(Provider<WXEntryActivity> wxEntryViewProvider,
        Provider<ApiServer> apiServerProvider,
        Provider<UserSession> userInfoProvider) {  
        return new WXEntryPresenter_Factory(wxEntryViewProvider, apiServerProvider, userInfoProvider);
    }

    /**
     * Takes dependencies that are already resolved, for callers that hold concrete objects rather
     * than providers. It performs no checks, so a null goes straight to the constructor.
     */
    public static WXEntryPresenter newWXEntryPresenter(WXEntryActivity wxEntryView,
        ApiServer apiServer,
        UserSession userInfo) {  
        return new WXEntryPresenter(wxEntryView, apiServer, userInfo);
    }

}
