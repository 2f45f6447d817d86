package com.belrorix.camerakit.internal;

public final class TokenProvider2 implements Provider2 {
  public final Provider2 sourceProvider;

  public TokenProvider2(Provider2 sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    return (ValueProvider5) NullChecks.checkProvidesResult(SessionModule.createNetworkTransportProvider(
      (RequestIdInterceptor) this.sourceProvider.get()));
  }
}
