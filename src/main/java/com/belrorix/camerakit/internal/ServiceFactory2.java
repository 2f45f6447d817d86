package com.belrorix.camerakit.internal;

import android.content.Context;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;

import java.util.Set;

import javax.net.ssl.SSLSocketFactory;

/**
 * Builds a remote session by resolving all of its providers on every get() call. Whether the
 * result is cached depends on the DoubleCheck wrapper that ServiceGraph puts around it.
 */
public final class ServiceFactory2 implements Provider2 {

  public final Provider2 contextProvider;
  public final Provider2 contextArgProvider;
  public final Provider2 clientProvider;
  public final Provider2 authProvider;
  public final Provider2 configProvider;
  public final Provider2 apiKeyProvider;
  public final Provider2 consumerProvider;
  public final Provider2 sessionProvider;
  public final Provider2 setProvider;
  public final Provider2 tokenProvider;
  public final Provider2 secondTokenProvider;
  public final Provider2 sslFactoryProvider;
  public final Provider2 mainThreadScheduler;
  public final Provider2 clockProvider;
  public final Provider2 registryArgProvider;
  public final Provider2 loggerProvider;
  public final Provider2 executorProvider;

  /**
   * Arguments bind by position to the ServiceGraph call. Each value's type is fixed by the casts
   * in get(), not by the parameter names, so reordering either side changes which service ends up
   * in which slot.
   */
  public ServiceFactory2(
      InstanceSupplier contextProvider,
      Provider2 contextArgProvider,
      InstanceSupplier clientProvider,
      InstanceSupplier authProvider,
      Provider2 configProvider,
      Provider2 apiKeyProvider,
      Provider2 consumerProvider,
      Provider2 sessionProvider,
      InstanceSupplier setProvider,
      Provider2 tokenProvider,
      Provider2 secondTokenProvider,
      Provider2 sslFactoryProvider,
      Provider2 mainThreadScheduler,
      Provider2 clockProvider,
      Provider2 registryArgProvider,
      Provider2 loggerProvider,
      Provider2 executorProvider) {
    this.contextProvider = contextProvider;
    this.contextArgProvider = contextArgProvider;
    this.clientProvider = clientProvider;
    this.authProvider = authProvider;
    this.configProvider = configProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.consumerProvider = consumerProvider;
    this.sessionProvider = sessionProvider;
    this.setProvider = setProvider;
    this.tokenProvider = tokenProvider;
    this.secondTokenProvider = secondTokenProvider;
    this.sslFactoryProvider = sslFactoryProvider;
    this.mainThreadScheduler = mainThreadScheduler;
    this.clockProvider = clockProvider;
    this.registryArgProvider = registryArgProvider;
    this.loggerProvider = loggerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // A provider that yields the wrong type fails here with a ClassCastException.
    return SessionModule.createRemoteSession(
        (Context) contextProvider.get(),
        (ValueProvider5) contextArgProvider.get(),
        (Descriptor) clientProvider.get(),
        (Callback) authProvider.get(),
        (Environment) configProvider.get(),
        (String) apiKeyProvider.get(),
        (Consumer) consumerProvider.get(),
        (CompositeDisposable) sessionProvider.get(),
        (Set) setProvider.get(),
        (Reporter) tokenProvider.get(),
        (Reporter) secondTokenProvider.get(),
        (SSLSocketFactory) sslFactoryProvider.get(),
        mainThreadScheduler,
        (RequestIdInterceptor) clockProvider.get(),
        (Extension.Registry) registryArgProvider.get(),
        (DisposableSchedulersProvider) loggerProvider.get(),
        (DisposableWrapper) executorProvider.get());
  }
}
