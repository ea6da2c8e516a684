/*
 * Builds the UserSession by resolving a Gson and the App from their providers and passing both to
 * CommonModule.provideUserInfo, then rejecting null. Both get and the static provideInstance go
 * through proxyProvideUserInfo, so they make the same module call; the two providers are queried
 * per call, not at construction.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

import app.UserSession;

import javax.inject.Provider;

import io.dcloud.H5D21CC0E.App;

public final class CommonModule_ProvideUserInfoFactory implements Factory<UserSession> {
  private final CommonModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * App provider, queried on each call like gsonProvider.
   */
  private final Provider<App> appProvider;

  public CommonModule_ProvideUserInfoFactory(
      CommonModule module, 
      Provider<Gson> gsonProvider, 
      Provider<App> appProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.appProvider = appProvider;
  }

  @Override
  public UserSession get() {
    return provideInstance(module, gsonProvider, appProvider);
  }

  public static CommonModule_ProvideUserInfoFactory create(
      CommonModule module, 
      Provider<Gson> gsonProvider, 
      Provider<App> appProvider) {
    return new CommonModule_ProvideUserInfoFactory(module, gsonProvider, appProvider);
  }

  public static UserSession provideInstance(
      CommonModule module, 
      Provider<Gson> gsonProvider, 
      Provider<App> appProvider) {
    // Java evaluates arguments left to right, so Gson is resolved before App on every call.
    return proxyProvideUserInfo(module, gsonProvider.get(), appProvider.get());
  }

  /** Proxies {@link CommonModule#provideUserInfo(Gson, App)}. */
  public static UserSession proxyProvideUserInfo(CommonModule instance, Gson gson, App app) {
    UserSession userInfo = instance.provideUserInfo(gson, app);
    // A null here throws NullPointerException with this message.
    Preconditions.checkNotNull(userInfo, "Cannot return null from a non-@Nullable @Provides method");
    return userInfo;
  }
}
