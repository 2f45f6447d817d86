/*
 * Builds a Consumer on each get() call by reading one value from each of five injected providers
 * and passing them to SessionModule.createErrorConsumer, then checking that the result is not
 * null. The casts fix what each provider must yield, so a provider of the wrong type fails with a
 * ClassCastException only when get() runs.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerProvider implements Provider {
  public final Provider cacheRef;
  public final Provider configProvider;
  public final Provider dispatcherProvider;
  public final Provider cameraProvider;
  public final Provider sessionOptionsProvider;

  public ConsumerProvider(
    InstanceSupplier cacheRef,
    InstanceSupplier configProvider,
    Provider dispatcherProvider,
    Provider cameraProvider,
    Provider sessionOptionsProvider) {
    this.cacheRef = cacheRef;
    this.configProvider = configProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cameraProvider = cameraProvider;
    this.sessionOptionsProvider = sessionOptionsProvider;
  }

  @Override
  public final Object get() {
    // The casts require the dispatcher and camera providers to yield Reporter values, the config
    // provider a Session and the cache a AtomicReference.
    return (Consumer) NullChecks.checkProvidesResult(SessionModule.createErrorConsumer(
      (AtomicReference) this.cacheRef.get(),
      (com.belrorix.camerakit.Session) this.configProvider.get(),
      (Reporter) this.dispatcherProvider.get(),
      (Reporter) this.cameraProvider.get(),
      (CompositeDisposable) this.sessionOptionsProvider.get()));
  }
}
