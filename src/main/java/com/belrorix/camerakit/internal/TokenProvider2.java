/*
 * On each get(), takes one RequestIdInterceptor from the source provider, passes it to
 * SessionModule.createRankingDataProvider and returns the result after a null check.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class TokenProvider2 implements Provider {
  public final Provider sourceProvider;

  public TokenProvider2(Provider sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    return (ValueProvider5) NullChecks.checkProvidesResult(SessionModule.createRankingDataProvider(
      (RequestIdInterceptor) this.sourceProvider.get()));
  }
}
