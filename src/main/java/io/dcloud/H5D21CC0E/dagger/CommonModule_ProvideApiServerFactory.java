/*
 * Supplies ApiServer instances by asking the Retrofit provider for a Retrofit, passing it to
 * CommonModule.provideApiServer and rejecting a null result. The get method and the static
 * provideInstance both funnel into proxyProvideApiServer, so every path calls the module the same
 * way.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.dcloud.H5D21CC0E.data.ApiServer;

import retrofit2.Retrofit;

public final class CommonModule_ProvideApiServerFactory implements Factory<ApiServer> {
  private final CommonModule module;

  /**
   * Kept as a Provider, so Retrofit is fetched on each call rather than once at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CommonModule_ProvideApiServerFactory(
      CommonModule module, 
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiServer get() {
    // No caching: every get repeats the Retrofit lookup and the module call.
    return provideInstance(module, retrofitProvider);
  }

  public static CommonModule_ProvideApiServerFactory create(CommonModule module, Provider<Retrofit> retrofitProvider) {
    return new CommonModule_ProvideApiServerFactory(module, retrofitProvider);
  }

  public static ApiServer provideInstance(CommonModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiServer(module, retrofitProvider.get());
  }

  /** Proxies {@link CommonModule#provideApiServer(Retrofit)}. */
  public static ApiServer proxyProvideApiServer(CommonModule instance, Retrofit retrofit) {
    ApiServer server = instance.provideApiServer(retrofit);
    // A null from the module throws NullPointerException carrying this message.
    Preconditions.checkNotNull(server, "Cannot return null from a non-@Nullable @Provides method");
    return server;
  }
}
