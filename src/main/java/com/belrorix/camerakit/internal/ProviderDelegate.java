/*
 * A provider whose get casts the AppContext to AppComponent and returns its resolve result.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class ProviderDelegate implements Provider {

  public final AppContext provider;

  public ProviderDelegate(AppContext provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return ((AppComponent) provider).resolve();
  }
}
