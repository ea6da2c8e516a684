/*
 * Supplies an android.os.Handler by calling CommonModule.provideHandler, which takes no
 * dependencies, and rejecting null; get and provideInstance both lead to proxyProvideHandler.
 */
package io.dcloud.H5D21CC0E.dagger;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideHandlerFactory implements Factory<Handler> {
  private final CommonModule module;

  public CommonModule_ProvideHandlerFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    // Each get calls the module again; any sharing of one Handler is up to the module.
    return provideInstance(module);
  }

  public static CommonModule_ProvideHandlerFactory create(CommonModule module) {
    return new CommonModule_ProvideHandlerFactory(module);
  }

  public static Handler provideInstance(CommonModule module) {
    return proxyProvideHandler(module);
  }

  /** Proxies {@link CommonModule#provideHandler()}. */
  public static Handler proxyProvideHandler(CommonModule instance) {
    Handler handler = instance.provideHandler();
    // A null result throws NullPointerException.
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
