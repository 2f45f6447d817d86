/*
 * On each get(), reads the holder's component field and returns it after a null check, so each
 * call sees the field's current value.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class ProviderFactory2 implements Provider {
  public final ComponentHolder provider;

  public ProviderFactory2(ComponentHolder provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return (Component) NullChecks.checkComponentResult(this.provider.component);
  }
}
