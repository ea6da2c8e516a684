/*
 * Supplies the RequestCallback returned by CommonModule.provideINetStatusResponse, which needs no
 * other dependencies; get reaches the module through provideInstance and
 * proxyProvideINetStatusResponse, which rejects null.
 */
package io.dcloud.H5D21CC0E.dagger;

import app.listener.RequestCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideINetStatusResponseFactory implements Factory<RequestCallback> {
  private final CommonModule module;

  public CommonModule_ProvideINetStatusResponseFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public RequestCallback get() {
    // No caching here: each get returns whatever the module method hands back on that call.
    return provideInstance(module);
  }

  public static CommonModule_ProvideINetStatusResponseFactory create(CommonModule module) {
    return new CommonModule_ProvideINetStatusResponseFactory(module);
  }

  public static RequestCallback provideInstance(CommonModule module) {
    return proxyProvideINetStatusResponse(module);
  }

  /** Proxies {@link CommonModule#provideINetStatusResponse()}. */
  public static RequestCallback proxyProvideINetStatusResponse(CommonModule instance) {
    RequestCallback netStatusResponse = instance.provideINetStatusResponse();
    // A null from the module fails fast with NullPointerException instead of reaching callers.
    Preconditions.checkNotNull(netStatusResponse, "Cannot return null from a non-@Nullable @Provides method");
    return netStatusResponse;
  }
}
