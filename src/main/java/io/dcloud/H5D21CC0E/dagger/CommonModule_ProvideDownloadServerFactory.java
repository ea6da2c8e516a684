package io.dcloud.H5D21CC0E.dagger;

import c.c.c_2;
import c.c.f_2;

import e.a.a_2;

import io.dcloud.H5D21CC0E.data.DownloadServer;

import retrofit2.Retrofit;

public final class CommonModule_ProvideDownloadServerFactory implements c_2<DownloadServer> {
  private final CommonModule module;

  private final a_2<Retrofit> retrofitProvider;

  public CommonModule_ProvideDownloadServerFactory(
      CommonModule module, 
      a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Every call fetches Retrofit anew and calls the module again, so this factory itself caches no
   * DownloadServer.
   */
  @Override
  public DownloadServer get() {
    return provideInstance(module, retrofitProvider);
  }

  /**
   * Construction only stores the provider; no Retrofit is requested until get() is called.
   */
  public static CommonModule_ProvideDownloadServerFactory create(CommonModule module, a_2<Retrofit> retrofitProvider) {
    return new CommonModule_ProvideDownloadServerFactory(module, retrofitProvider);
  }

  public static DownloadServer provideInstance(CommonModule module, a_2<Retrofit> retrofitProvider) {
    return proxyProvideDownloadServer(module, retrofitProvider.get());
  }

  /** Proxies {@link CommonModule#provideDownloadServer(Retrofit)}. */
  public static DownloadServer proxyProvideDownloadServer(CommonModule instance, Retrofit retrofit) {
    // provideDownloadServer must not return null, as the message below states.
    DownloadServer server = instance.provideDownloadServer(retrofit);
    f_2.b(server, "Cannot return null from a non-@Nullable @Provides method");
    return server;
  }
}
