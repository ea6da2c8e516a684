package io.dcloud.H5D21CC0E.dagger;

import app.listener.a_2;

import c.c.c_2;
import c.c.f_2;

public final class CommonModule_ProvideINetStatusResponseFactory implements c_2<a_2> {
  private final CommonModule module;

  public CommonModule_ProvideINetStatusResponseFactory(CommonModule module) {
    this.module = module;
  }

  /**
   * Each get() calls provideINetStatusResponse again; this factory keeps no instance of its own
   * between calls.
   */
  @Override
  public a_2 get() {
    return provideInstance(module);
  }

  public static CommonModule_ProvideINetStatusResponseFactory create(CommonModule module) {
    return new CommonModule_ProvideINetStatusResponseFactory(module);
  }

  public static a_2 provideInstance(CommonModule module) {
    return proxyProvideINetStatusResponse(module);
  }

  /** Proxies {@link CommonModule#provideINetStatusResponse()}. */
  public static a_2 proxyProvideINetStatusResponse(CommonModule instance) {
    // The module must not return null here; the message below states that rule.
    a_2 netStatusResponse = instance.provideINetStatusResponse();
    f_2.b(netStatusResponse, "Cannot return null from a non-@Nullable @Provides method");
    return netStatusResponse;
  }
}
