/*
 * App.applicationInjector calls builder().create(app), which seeds the App and builds this
 * component; DaggerApplication then calls inject(App), which hands the App dispatchers over
 * injectorFactories. Later, when a bound activity, fragment or service is injected, its dispatcher
 * finds the entry by exact class and gets a new Builder from the Provider. The lambda returned by
 * build then fills that instance's fields. Singleton providers such as the session and the API
 * service are shared by every injection, while each injection builds a new presenter with the
 * instance as its view.
 */
package io.dcloud.H5D21CC0E.dagger;

import android.os.Handler;

import androidx.fragment.app.Fragment;

import app.UserSession;
import app.frame.core.ui.activity.FragmentInjectionHelper;
import app.frame.core.ui.activity.PresenterInjectionHelper;
import app.listener.RequestCallback;
import app.md5.ChangeMd5Presenter;
import app.pay.PayCodePresenter;
import app.pay.VipPresenter;
import app.pay.WxPayPresenter;
import app.presenter.home.HomePresenter;
import app.presenter.home.advertising.AdvertisingPresenter;
import app.presenter.home.clipvideo.SelectVideoPresenter;
import app.presenter.home.clipvideo.clear.ClearWatermarkPresenter;
import app.presenter.home.clipvideo.clip.ClipVideoPresenter;
import app.presenter.home.cropvideo.CropVideoPresenter;
import app.presenter.home.musicextract.MusicExtractPresenter;
import app.presenter.home.web.RichWebPresenter;
import app.presenter2.MainPresenter;

import com.google.gson.Gson;
import com.heid.frame.base.activity.BaseActivity;
import com.heid.frame.base.activity.BaseNetActivity;
import com.heid.frame.base.fragment.BaseNetFragment;
import com.heid.frame.bus.AppBus;
import com.wuhen.analyseTools.main.home.md5.ChangeMd5Activity;

import core.base.app.presenter2.my.MyPresenter;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dortenix.PicClearPresenter;
import io.dcloud.H5D21CC0E.App;
import io.dcloud.H5D21CC0E.R;
import io.dcloud.H5D21CC0E.data.ApiServer;
import io.dcloud.H5D21CC0E.data.DownloadServer;
import io.dcloud.H5D21CC0E.main.MainActivity;
import io.dcloud.H5D21CC0E.main.home.HomeFragment;
import io.dcloud.H5D21CC0E.main.home.advertising.AdvertisingActivity;
import io.dcloud.H5D21CC0E.main.home.clipvideo.SelectVideoActivity;
import io.dcloud.H5D21CC0E.main.home.clipvideo.clear.ClearWatermarkActivity;
import io.dcloud.H5D21CC0E.main.home.clipvideo.clip.ClipVideoActivity;
import io.dcloud.H5D21CC0E.main.home.cropvideo.CropVideoActivity;
import io.dcloud.H5D21CC0E.main.home.musicextradt.MusicExtractActivity;
import io.dcloud.H5D21CC0E.main.home.parse.ParseLinkActivity;
import io.dcloud.H5D21CC0E.main.home.parse.multi.MultiParseActivity;
import io.dcloud.H5D21CC0E.main.home.parse.pics.PicsActivity;
import io.dcloud.H5D21CC0E.main.home.parse.savepic.SavePicActivity;
import io.dcloud.H5D21CC0E.main.home.picclear.PicClearActivity;
import io.dcloud.H5D21CC0E.main.home.splash.SplashActivity;
import io.dcloud.H5D21CC0E.main.home.web.RichWebActivity;
import io.dcloud.H5D21CC0E.main.home.web.WebActivity;
import io.dcloud.H5D21CC0E.main.my.MyFragment;
import io.dcloud.H5D21CC0E.main.my.about.AboutActivity;
import io.dcloud.H5D21CC0E.main.my.contact.ContactActivity;
import io.dcloud.H5D21CC0E.main.my.musiclist.MusicListActivity;
import io.dcloud.H5D21CC0E.main.my.pay.PayCodeActivity;
import io.dcloud.H5D21CC0E.main.my.vip.VipActivity;
import io.dcloud.H5D21CC0E.main.video.VideoFragment;
import io.dcloud.H5D21CC0E.server.DownloadService;
import io.dcloud.H5D21CC0E.wxapi.WXEntryActivity;
import io.dcloud.H5D21CC0E.wxapi.WXEntryActivity_MembersInjector;
import io.dcloud.H5D21CC0E.wxapi.WXEntryPresenter_Factory;
import io.dcloud.H5D21CC0E.wxapi.WXPayEntryActivity;
import io.dcloud.H5D21CC0E.wxapi.WXPayEntryActivity_MembersInjector;
import parse.ParseLinkPresenter;
import parse.multi.MultiParsePresenter;
import parse.pics.PicsPresenter;
import parse.savepic.SavePicPresenter;
import splash.SplashPresenter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's component, written by hand in the shape Dagger generates (no annotation processor runs
 * here). It builds the CommonModule bindings through the committed factories, scoping the @Singleton
 * ones, and binds each activity, fragment and service of ActivityModule, FragmentModule and
 * ServiceModule to an injector that gives it its presenter, handler and RequestCallback.
 */
public final class DaggerAppComponent implements AppComponent {
    private final App app;

    /**
     * Filled only by bind in the constructor and keyed by the exact class being injected, so a
     * subclass of a bound screen has no entry of its own.
     */
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new HashMap<>();

    /**
     * As a field initializer this runs before the constructor body, so it is ready for the
     * Retrofit lambda and the session factory that both read it; DoubleCheck makes them share one
     * Gson.
     */
    private final Provider<Gson> gsonProvider = DoubleCheck.provider(Gson::new);

    private final Provider<Retrofit> retrofitProvider;

    private final Provider<ApiServer> apiServerProvider;

    private final Provider<DownloadServer> downloadServerProvider;

    private final Provider<UserSession> userSessionProvider;

    private final Provider<Handler> handlerProvider;

    private final Provider<RequestCallback> netStatusResponseProvider;

    /**
     * Providers are only set up here; no provided object is created until some injection calls
     * get.
     */
    private DaggerAppComponent(App app) {
        this.app = app;
        // One module instance backs every factory below.
        CommonModule commonModule = new CommonModule();
        // Built lazily on the first get and reused after that. The base URL comes from the
        // app.base_url system property when it is set, or else from the string resource, and
        // Retrofit.Builder.baseUrl throws unless the URL ends in '/'. Calls made through it
        // subscribe on the io scheduler by default.
        retrofitProvider = DoubleCheck.provider(() -> new Retrofit.Builder()
                .baseUrl(System.getProperty("app.base_url", app.getString(R.string.base_url)))
                .addConverterFactory(GsonConverterFactory.create(gsonProvider.get()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build());
        // Both services wrap the same Retrofit, so they share its base URL, converter and
        // scheduler.
        apiServerProvider = DoubleCheck.provider(CommonModule_ProvideApiServerFactory.create(commonModule, retrofitProvider));
        downloadServerProvider = DoubleCheck.provider(CommonModule_ProvideDownloadServerFactory.create(commonModule, retrofitProvider));
        // One UserSession, built from the shared Gson and the App, goes to App.userInfo, to the
        // two fragments that hold it and to every presenter, so a login stored by one screen is
        // seen by all of them.
        userSessionProvider = DoubleCheck.provider(CommonModule_ProvideUserInfoFactory.create(commonModule, gsonProvider, InstanceFactory.create(app)));
        // Not wrapped in DoubleCheck: each injected activity calls get once and receives whatever
        // the factory returns for that call.
        handlerProvider = CommonModule_ProvideHandlerFactory.create(commonModule);
        // One RequestCallback is shared by every activity and fragment that takes one.
        netStatusResponseProvider = DoubleCheck.provider(CommonModule_ProvideINetStatusResponseFactory.create(commonModule));
        // Each bind pairs a class with a Provider that makes a new Builder per injection.
        // AndroidInjector.Builder.create calls seedInstance and then build. seedInstance here
        // keeps nothing, because the injector returned by build receives the instance as its
        // argument when inject runs. For MainActivity this means a new MainPresenter per activity,
        // with that activity as its view.
        bind(MainActivity.class, () -> new ActivityModule_InjectMainActivity.MainActivitySubcomponent.Builder() {
            @Override
            public void seedInstance(MainActivity instance) {
            }

            @Override
            public AndroidInjector<MainActivity> build() {
                // The presenter is constructed before net runs, so while its constructor runs, the
                // activity's mPresenter, handler and callback are still unset.
                return a -> net(a, new MainPresenter(a, api(), session()));
            }
        });
        bind(SplashActivity.class, () -> new ActivityModule_InjectSplashActivity.SplashActivitySubcomponent.Builder() {
            @Override
            public void seedInstance(SplashActivity instance) {
            }

            @Override
            public AndroidInjector<SplashActivity> build() {
                return a -> net(a, new SplashPresenter(a, api(), session()));
            }
        });
        bind(ParseLinkActivity.class, () -> new ActivityModule_InjectParseLinkActivity.ParseLinkActivitySubcomponent.Builder() {
            @Override
            public void seedInstance(ParseLinkActivity instance) {
            }

            @Override
            public AndroidInjector<ParseLinkActivity> build() {
                return a -> net(a, new ParseLinkPresenter(a, api(), session()));
            }
        });
        bind(SelectVideoActivity.class, () -> new ActivityModule_InjectSelectVideoActivity.SelectVideoActivitySubcomponent.Builder() {
            @Override
            public void seedInstance(SelectVideoActivity instance) {
            }

            @Override
            public AndroidInjector<SelectVideoActivity> build() {
                return a -> net(a, new SelectVideoPresenter(a, api(), session()));
            }
        });
        bind(PayCodeActivity.class, () -> new ActivityModule_InjectPayCodeActivity.PayCodeActivitySubcomponent.Builder() {
            @Override
            public void seedInstance(PayCodeActivity instance) {
            }

            @Override
            public AndroidInjector<PayCodeActivity> build() {
                return a -> net(a, new PayCodePresenter(a, api(), session()));
            }
        });
        bind(ClearWatermarkActivity.class, () -> new ActivityModule_InjectClearWatermarkActivity.ClearWatermarkActivitySubcomponent.Builder() {
            @Override
            public void seedInstance(ClearWatermarkActivity instance) {
            }

            @Override
            public AndroidInjector<ClearWatermarkActivity> build() {
                return a -> net(a, new ClearWatermarkPresenter(a, api(), session()));
            }
        });
        bind(MusicListActivity.class, () -> new ActivityModule_InjectMusicListActivity.MusicListActivitySubcomponent.Builder() {
            @Override
            public void seedInstance(MusicListActivity instance) {
            }

            @Override
            public AndroidInjector<MusicListActivity> build() {
                // A screen with no presenter gets only the base step: the fragment injectors and
                // the handler, with no mPresenter or RequestCallback written.
                return a -> base(a);
            }
        });
        bind(WebActivity.class, () -> new ActivityModule_InjectWebActivity.WebActivitySubcomponent.Builder() {
            @Override
            public void seedInstance(WebActivity instance) {
            }

            @Override
            public AndroidInjector<WebActivity> build() {
                return a -> base(a);
            }
        });
        bind(RichWebActivity.class, () -> new ActivityModule_InjectRichWebActivity.RichWebActivitySubcomponent.Builder() {
            @Override
            public void seedInstance(RichWebActivity instance) {
            }

            @Override
            public AndroidInjector<RichWebActivity> build() {
                return a -> net(a, new RichWebPresenter(a, api(), session()));
            }
        });
        bind(VipActivity.class, () -> new ActivityModule_InjectVipActivity.VipActivitySubcomponent.Builder() {
            @Override
            public void seedInstance(VipActivity instance) {
            }

            @Override
            public AndroidInjector<VipActivity> build() {
                // VipPresenter reads the uid from this shared session when it places an order, so
                // the session must hold a user by then.
                return a -> net(a, new VipPresenter(a, api(), session()));
            }
        });
        bind(ChangeMd5Activity.class, () -> new ActivityModule_InjectChangeMd5Activity.ChangeMd5ActivitySubcomponent.Builder() {
            @Override
            public void seedInstance(ChangeMd5Activity instance) {
            }

            @Override
            public AndroidInjector<ChangeMd5Activity> build() {
                return a -> net(a, new ChangeMd5Presenter(a, api(), session()));
            }
        });
        bind(MultiParseActivity.class, () -> new ActivityModule_InjectMultiParseActivity.MultiParseActivitySubcomponent.Builder() {
            @Override
            public void seedInstance(MultiParseActivity instance) {
            }

            @Override
            public AndroidInjector<MultiParseActivity> build() {
                return a -> net(a, new MultiParsePresenter(a, api(), session()));
            }
        });
        bind(AdvertisingActivity.class, () -> new ActivityModule_InjectAdvertisingActivity.AdvertisingActivitySubcomponent.Builder() {
            @Override
            public void seedInstance(AdvertisingActivity instance) {
            }

            @Override
            public AndroidInjector<AdvertisingActivity> build() {
                return a -> net(a, new AdvertisingPresenter(a, api(), session()));
            }
        });
        bind(ClipVideoActivity.class, () -> new ActivityModule_InjectClipVideoActivity.ClipVideoActivitySubcomponent.Builder() {
            @Override
            public void seedInstance(ClipVideoActivity instance) {
            }

            @Override
            public AndroidInjector<ClipVideoActivity> build() {
                return a -> net(a, new ClipVideoPresenter(a, api(), session()));
            }
        });
        bind(CropVideoActivity.class, () -> new ActivityModule_InjectCropVideoActivity.CropVideoActivitySubcomponent.Builder() {
            @Override
            public void seedInstance(CropVideoActivity instance) {
            }

            @Override
            public AndroidInjector<CropVideoActivity> build() {
                return a -> net(a, new CropVideoPresenter(a, api(), session()));
            }
        });
        bind(MusicExtractActivity.class, () -> new ActivityModule_InjectMusicExtractActivity.MusicExtractActivitySubcomponent.Builder() {
            @Override
            public void seedInstance(MusicExtractActivity instance) {
            }

            @Override
            public AndroidInjector<MusicExtractActivity> build() {
                return a -> net(a, new MusicExtractPresenter(a, api(), session()));
            }
        });
        // PicClearPresenter adds nothing of its own, yet the screen still goes through net, so it
        // gets the base presenter's API service and session.
        bind(PicClearActivity.class, () -> new ActivityModule_InjectPicClearActivity.PicClearActivitySubcomponent.Builder() {
            @Override
            public void seedInstance(PicClearActivity instance) {
            }

            @Override
            public AndroidInjector<PicClearActivity> build() {
                return a -> net(a, new PicClearPresenter(a, api(), session()));
            }
        });
        bind(PicsActivity.class, () -> new ActivityModule_InjectPicsActivity.PicsActivitySubcomponent.Builder() {
            @Override
            public void seedInstance(PicsActivity instance) {
            }

            @Override
            public AndroidInjector<PicsActivity> build() {
                return a -> net(a, new PicsPresenter(a, api(), session()));
            }
        });
        bind(SavePicActivity.class, () -> new ActivityModule_InjectSavePicActivity.SavePicActivitySubcomponent.Builder() {
            @Override
            public void seedInstance(SavePicActivity instance) {
            }

            @Override
            public AndroidInjector<SavePicActivity> build() {
                return a -> net(a, new SavePicPresenter(a, api(), session()));
            }
        });
        bind(ContactActivity.class, () -> new ActivityModule_InjectContactActivity.ContactActivitySubcomponent.Builder() {
            @Override
            public void seedInstance(ContactActivity instance) {
            }

            @Override
            public AndroidInjector<ContactActivity> build() {
                return a -> base(a);
            }
        });
        bind(AboutActivity.class, () -> new ActivityModule_InjectAboutActivity.AboutActivitySubcomponent.Builder() {
            @Override
            public void seedInstance(AboutActivity instance) {
            }

            @Override
            public AndroidInjector<AboutActivity> build() {
                return a -> base(a);
            }
        });
        bind(WXEntryActivity.class, () -> new ActivityModule_InjectWXEntryActivity.WXEntryActivitySubcomponent.Builder() {
            @Override
            public void seedInstance(WXEntryActivity instance) {
            }

            @Override
            public AndroidInjector<WXEntryActivity> build() {
                // Goes through the activity's own members injector instead of net. The fragment
                // injectors are passed as method references, so each get builds a new dispatcher.
                // The presenter comes from its factory with the activity wrapped as an instance
                // provider, and AppBus.INSTANCE is passed as a further provider.
                return a -> WXEntryActivity_MembersInjector.create(DaggerAppComponent.this::supportFragmentInjector, DaggerAppComponent.this::frameworkFragmentInjector, handlerProvider,
                    WXEntryPresenter_Factory.create(InstanceFactory.create(a), apiServerProvider, userSessionProvider),
                    netStatusResponseProvider, () -> AppBus.INSTANCE).injectMembers(a);
            }
        });
        bind(WXPayEntryActivity.class, () -> new ActivityModule_InjectWXPayEntryActivity.WXPayEntryActivitySubcomponent.Builder() {
            @Override
            public void seedInstance(WXPayEntryActivity instance) {
            }

            @Override
            public AndroidInjector<WXPayEntryActivity> build() {
                // Like WXEntryActivity but without a bus; the presenter Provider lambda makes a
                // new WxPayPresenter on each get.
                return a -> WXPayEntryActivity_MembersInjector.create(DaggerAppComponent.this::supportFragmentInjector, DaggerAppComponent.this::frameworkFragmentInjector, handlerProvider,
                    () -> new WxPayPresenter(a, api(), session()), netStatusResponseProvider).injectMembers(a);
            }
        });
        bind(HomeFragment.class, () -> new FragmentModule_InjectHomeFragment.HomeFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(HomeFragment instance) {
            }

            @Override
            public AndroidInjector<HomeFragment> build() {
                // Besides the presenter, userInfo is written straight into the fragment, and it is
                // the same singleton the presenter holds.
                return a -> { fragment(a, new HomePresenter(a, api(), session())); a.userInfo = session(); };
            }
        });
        bind(MyFragment.class, () -> new FragmentModule_InjectMyFragment.MyFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(MyFragment instance) {
            }

            @Override
            public AndroidInjector<MyFragment> build() {
                // As with HomeFragment, MyPresenter and the fragment's userInfo both get the
                // shared session, which MyPresenter reads for the uid when it refreshes user info.
                return a -> { fragment(a, new MyPresenter(a, api(), session())); a.userInfo = session(); };
            }
        });
        bind(VideoFragment.class, () -> new FragmentModule_InjectVideoFragment.VideoFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(VideoFragment instance) {
            }

            @Override
            public AndroidInjector<VideoFragment> build() {
                // There is no presenter here: mPresenter is set to null, and only the child
                // fragment injector and the RequestCallback are filled in.
                return a -> fragment(a, null);
            }
        });
        bind(DownloadService.class, () -> new ServiceModule_InjectDownloadService.DownloadServiceSubcomponent.Builder() {
            @Override
            public void seedInstance(DownloadService instance) {
            }

            @Override
            public AndroidInjector<DownloadService> build() {
                // The service receives only the shared DownloadServer; none of the screen fields
                // are set.
                return a -> a.downloadServer = downloadServerProvider.get();
            }
        });
    }

    /**
     * AndroidInjector.Builder.create calls seedInstance before build, so app is set when the
     * constructor receives it; each build makes a whole new component with its own singletons.
     */
    public static AppComponent.Builder builder() {
        return new AppComponent.Builder() {
            private App app;

            @Override
            public void seedInstance(App instance) {
                app = instance;
            }

            @Override
            public AndroidInjector<App> build() {
                return new DaggerAppComponent(app);
            }
        };
    }

    /**
     * Each injector field of DaggerApplication gets its own dispatcher over the same map. Only
     * activity, fragment and service classes have entries, so the receiver and content-provider
     * dispatchers find no factory for any class.
     */
    @Override
    public void inject(App instance) {
        DaggerApplication_MembersInjector.injectActivityInjector(instance, dispatching());
        DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, dispatching());
        DaggerApplication_MembersInjector.injectFragmentInjector(instance, dispatching());
        DaggerApplication_MembersInjector.injectServiceInjector(instance, dispatching());
        DaggerApplication_MembersInjector.injectContentProviderInjector(instance, dispatching());
        // Marks the App as injected so that DaggerApplication does not run inject a second time.
        DaggerApplication_MembersInjector.injectSetInjected(instance);
        // The support-library DaggerApplication keeps a separate injector for androidx fragments,
        // which is set here from the same map.
        dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
        // This is the same session singleton the presenters get; App.onCreate calls load on it
        // once super.onCreate has returned.
        instance.userInfo = session();
    }

    /**
     * This is a HashMap put, so binding a class twice keeps only the last factory; the type
     * parameter does not tie the factory to the class.
     */
    private <T> void bind(Class<T> type, Provider<AndroidInjector.Factory<?>> factory) {
        injectorFactories.put(type, factory);
    }

    /**
     * Makes a new dispatcher on every call; the string-keyed factories are always empty here.
     */
    private <T> DispatchingAndroidInjector<T> dispatching() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
    }

    /**
     * Both fragment kinds use the same map, and only the generic type differs, so support and
     * framework fragments dispatch through the same bindings.
     */
    private DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return dispatching();
    }

    private DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector() {
        return dispatching();
    }

    /**
     * DoubleCheck returns the same service on every call, created the first time.
     */
    private ApiServer api() {
        return apiServerProvider.get();
    }

    /**
     * Likewise, there is one UserSession for the life of the component.
     */
    private UserSession session() {
        return userSessionProvider.get();
    }

    /**
     * Shared by net and by the screens without a presenter. It writes the two fragment injectors,
     * then the handler taken from one get of the unscoped provider.
     */
    private void base(BaseActivity activity) {
        FragmentInjectionHelper.injectSupportFragmentInjector(activity, supportFragmentInjector());
        FragmentInjectionHelper.injectFrameworkFragmentInjector(activity, frameworkFragmentInjector());
        FragmentInjectionHelper.injectHandler(activity, handlerProvider.get());
    }

    /**
     * Used for every BaseNetActivity with a presenter; the type P ties the activity's presenter
     * type to the one passed in, so a mismatched pair fails to compile.
     */
    private <P> void net(BaseNetActivity<P> activity, P presenter) {
        base(activity);
        PresenterInjectionHelper.injectPresenter(activity, presenter);
        PresenterInjectionHelper.injectNetStatusResponse(activity, netStatusResponseProvider.get());
    }

    /**
     * Fragments get no handler and no framework fragment injector, only the child injector from
     * DaggerFragment plus the presenter and callback, written straight into their fields; the
     * presenter may be null, as for VideoFragment.
     */
    private <P> void fragment(BaseNetFragment<P> fragment, P presenter) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
        fragment.mPresenter = presenter;
        fragment.mNetStatusResponse = netStatusResponseProvider.get();
    }
}
