/*
 * A provider that builds a remote session by reading each injected provider and passing the
 * results to SessionModule.createRemoteSession. Nothing is cached here, so every get call resolves
 * the providers again; ServiceGraph wraps this class in a DoubleCheck.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import android.content.Context;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;

import java.util.Set;

import javax.net.ssl.SSLSocketFactory;

public final class ServiceFactory2 implements Provider {

  public final Provider contextProvider;
  public final Provider contextArgProvider;
  public final Provider clientProvider;
  public final Provider authProvider;
  public final Provider configProvider;
  public final Provider apiKeyProvider;
  public final Provider consumerProvider;
  public final Provider sessionProvider;
  public final Provider setProvider;
  public final Provider tokenProvider;
  public final Provider secondTokenProvider;
  public final Provider sslFactoryProvider;
  public final Provider mainThreadScheduler;
  public final Provider clockProvider;
  public final Provider registryArgProvider;
  public final Provider loggerProvider;
  public final Provider executorProvider;

  /**
   * Arguments are matched to the casts in get by position, not by field name, so reordering them
   * changes which value meets which cast; a wrong type fails with ClassCastException only when get
   * runs, not at construction.
   */
  public ServiceFactory2(
      InstanceSupplier contextProvider,
      Provider contextArgProvider,
      InstanceSupplier clientProvider,
      InstanceSupplier authProvider,
      Provider configProvider,
      Provider apiKeyProvider,
      Provider consumerProvider,
      Provider sessionProvider,
      InstanceSupplier setProvider,
      Provider tokenProvider,
      Provider secondTokenProvider,
      Provider sslFactoryProvider,
      Provider mainThreadScheduler,
      Provider clockProvider,
      Provider registryArgProvider,
      Provider loggerProvider,
      Provider executorProvider) {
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

  /**
   * Each call reads sixteen providers once, left to right, before createRemoteSession runs, so a
   * provider that throws stops the session from being built.
   */
  @Override
  public final Object get() {
    // mainThreadScheduler is passed as the Provider itself rather than its value, so it is not
    // resolved here.
    return SessionModule.createRemoteSession(
        (Context) contextProvider.get(),
        (ValueProvider5) contextArgProvider.get(),
        (Descriptor) clientProvider.get(),
        (Callback) authProvider.get(),
        (UserAgent) configProvider.get(),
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
