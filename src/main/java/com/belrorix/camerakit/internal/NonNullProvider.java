/*
 * Takes a ValueProvider5 from the delegate, wraps it with NetworkStatusKt.wrapProvider and returns
 * it after NullChecks.checkProvidesResult; other delegate results fail the cast.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class NonNullProvider implements Provider {

  public final Provider delegate;

  public NonNullProvider(Provider delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    ValueProvider5 value = (ValueProvider5) delegate.get();
    return NullChecks.checkProvidesResult(NetworkStatusKt.wrapProvider(value));
  }
}
