package com.belrorix.camerakit.internal;

public final class ProviderFactory2 implements Provider2 {
  public final ComponentHolder provider;

  public ProviderFactory2(ComponentHolder provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return (Component) NullChecks.checkComponentResult(this.provider.component);
  }
}
