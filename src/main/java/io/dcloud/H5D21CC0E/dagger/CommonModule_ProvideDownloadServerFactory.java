/*
 * Supplies DownloadServer instances by obtaining a Retrofit from its provider, handing it to
 * CommonModule.provideDownloadServer and rejecting a null result. The get method and the static
 * provideInstance both route through proxyProvideDownloadServer, so each path reaches the module
 * identically.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.dcloud.H5D21CC0E.data.DownloadServer;

import retrofit2.Retrofit;

public final class CommonModule_ProvideDownloadServerFactory implements Factory<DownloadServer> {
  private final CommonModule module;

  /**
   * Held as a Provider; the Retrofit is resolved per call, not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CommonModule_ProvideDownloadServerFactory(
      CommonModule module, 
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DownloadServer get() {
    // Each get repeats the lookup; whether one server is shared depends on the module and
    // provider.
    return provideInstance(module, retrofitProvider);
  }

  public static CommonModule_ProvideDownloadServerFactory create(CommonModule module, Provider<Retrofit> retrofitProvider) {
    return new CommonModule_ProvideDownloadServerFactory(module, retrofitProvider);
  }

  public static DownloadServer provideInstance(CommonModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideDownloadServer(module, retrofitProvider.get());
  }

  /** Proxies {@link CommonModule#provideDownloadServer(Retrofit)}. */
  public static DownloadServer proxyProvideDownloadServer(CommonModule instance, Retrofit retrofit) {
    DownloadServer server = instance.provideDownloadServer(retrofit);
    // Null from the module throws NullPointerException with this message.
    Preconditions.checkNotNull(server, "Cannot return null from a non-@Nullable @Provides method");
    return server;
  }
}
