package com.belrorix.camerakit.internal;

public final class SessionConfigValueSupplier implements Provider2 {
  public final Provider2 configSupplier;

  public SessionConfigValueSupplier(Provider2 provider) {
    this.configSupplier = provider;
  }

  @Override
  public final Object get() {
    ReactiveSource reactiveSource = (ReactiveSource) configSupplier.get();
    ArgumentChecks.checkNotNull(reactiveSource, "sessionConfiguration");
    return reactiveSource.map(SessionConfigMapper.INSTANCE);
  }
}
