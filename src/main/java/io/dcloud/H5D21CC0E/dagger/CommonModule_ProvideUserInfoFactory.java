package io.dcloud.H5D21CC0E.dagger;

import c.c.c_2;
import c.c.f_2;

import com.google.gson.Gson;

import app.b_2;

import e.a.a_2;

import io.dcloud.H5D21CC0E.App;

public final class CommonModule_ProvideUserInfoFactory implements c_2<b_2> {
  private final CommonModule module;

  private final a_2<Gson> gsonProvider;

  private final a_2<App> appProvider;

  public CommonModule_ProvideUserInfoFactory(
      CommonModule module, 
      a_2<Gson> gsonProvider, 
      a_2<App> appProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.appProvider = appProvider;
  }

  /**
   * Nothing is cached: every get() fetches Gson and App again and calls provideUserInfo anew.
   */
  @Override
  public b_2 get() {
    return provideInstance(module, gsonProvider, appProvider);
  }

  /**
   * Only stores both providers; neither Gson nor App is requested until get() runs.
   */
  public static CommonModule_ProvideUserInfoFactory create(
      CommonModule module, 
      a_2<Gson> gsonProvider, 
      a_2<App> appProvider) {
    return new CommonModule_ProvideUserInfoFactory(module, gsonProvider, appProvider);
  }

  public static b_2 provideInstance(
      CommonModule module, 
      a_2<Gson> gsonProvider, 
      a_2<App> appProvider) {
    // Java evaluates arguments left to right, so Gson is obtained before App on every call.
    return proxyProvideUserInfo(module, gsonProvider.get(), appProvider.get());
  }

  /** Proxies {@link CommonModule#provideUserInfo(Gson, App)}. */
  public static b_2 proxyProvideUserInfo(CommonModule instance, Gson gson, App app) {
    b_2 userInfo = instance.provideUserInfo(gson, app);
    f_2.b(userInfo, "Cannot return null from a non-@Nullable @Provides method");
    return userInfo;
  }
}
