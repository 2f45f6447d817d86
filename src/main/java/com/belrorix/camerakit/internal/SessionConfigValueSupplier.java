/*
 * Provider that gets a ReactiveSource from the wrapped provider on each call, rejects null through
 * checkNotNull under the name sessionConfiguration, and returns it mapped through
 * SessionConfigMapper.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class SessionConfigValueSupplier implements Provider {
  public final Provider configSupplier;

  public SessionConfigValueSupplier(Provider provider) {
    this.configSupplier = provider;
  }

  @Override
  public final Object get() {
    ReactiveSource reactiveSource = (ReactiveSource) configSupplier.get();
    ArgumentChecks.checkNotNull(reactiveSource, "sessionConfiguration");
    return reactiveSource.map(SessionConfigMapper.INSTANCE);
  }
}
