/*
 * Declares a Dagger Android binding from the download service to an injector factory built from
 * its subcomponent builder. The private constructor means the abstract holder is never
 * instantiated or subclassed elsewhere.
 */
package io.dcloud.H5D21CC0E.dagger;

import dagger.android.AndroidInjector;

import io.dcloud.H5D21CC0E.server.DownloadService;

public abstract class ServiceModule_InjectDownloadService {
  private ServiceModule_InjectDownloadService() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownloadServiceSubcomponent.Builder builder);

  public interface DownloadServiceSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    abstract class Builder extends AndroidInjector.Builder<DownloadService> {}
  }
}
