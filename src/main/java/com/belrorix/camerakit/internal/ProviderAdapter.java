/*
 * A provider that fetches the query engine through an AppComponent; delegate must be an
 * AppComponent, or get throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class ProviderAdapter implements Provider {

  public final Marker2 delegate;

  public ProviderAdapter(Marker2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    return (QueryEngine)
        NullChecks.checkComponentResult(((AppComponent) delegate).queryEngineProvider.get());
  }
}
