package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerProvider implements Provider2 {
  public final Provider2 cacheRef;
  public final Provider2 configProvider;
  public final Provider2 dispatcherProvider;
  public final Provider2 cameraProvider;
  public final Provider2 sessionOptionsProvider;

  public ConsumerProvider(
    InstanceSupplier cacheRef,
    InstanceSupplier configProvider,
    Provider2 dispatcherProvider,
    Provider2 cameraProvider,
    Provider2 sessionOptionsProvider) {
    this.cacheRef = cacheRef;
    this.configProvider = configProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cameraProvider = cameraProvider;
    this.sessionOptionsProvider = sessionOptionsProvider;
  }

  @Override
  public final Object get() {
    return (Consumer) NullChecks.checkProvidesResult(SessionModule.createErrorConsumer(
      (AtomicReference) this.cacheRef.get(),
      (SessionConfig) this.configProvider.get(),
      (TaskExecutor) this.dispatcherProvider.get(),
      (TaskExecutor) this.cameraProvider.get(),
      (SessionOptions) this.sessionOptionsProvider.get()));
  }
}
