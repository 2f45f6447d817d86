/*
 * Provider that casts its ComponentHolder to AppComponent, gets the value from its
 * componentProvider on each call and returns it through NullChecks.checkComponentResult.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class ConfigSupplier implements Provider {
  public final ComponentHolder component;

  public ConfigSupplier(ComponentHolder componentHolder) {
    this.component = componentHolder;
  }

  @Override
  public final Object get() {
    return NullChecks.checkComponentResult(((AppComponent) component).componentProvider.get());
  }
}
