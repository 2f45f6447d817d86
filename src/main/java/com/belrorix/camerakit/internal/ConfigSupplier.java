package com.belrorix.camerakit.internal;

public final class ConfigSupplier implements Provider2 {
  public final ComponentHolder component;

  public ConfigSupplier(ComponentHolder componentHolder) {
    this.component = componentHolder;
  }

  @Override
  public final Object get() {
    return NullChecks.checkComponentResult(((AppComponent) component).componentProvider.get());
  }
}
