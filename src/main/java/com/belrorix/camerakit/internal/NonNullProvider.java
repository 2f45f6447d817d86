package com.belrorix.camerakit.internal;

public final class NonNullProvider implements Provider2 {

  public final Provider2 delegate;

  public NonNullProvider(Provider2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    ValueProvider5 value = (ValueProvider5) delegate.get();
    return NullChecks.checkProvidesResult(ValueProviderModule.wrapProvider(value));
  }
}
