/*
 * Provider that, on each get, wraps the ScopeState from the injected provider in a new
 * CarouselViewEvents, so every call returns a fresh instance.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class CarouselViewEventsProvider implements Provider {
  public final Provider defBatchTracker;

  public CarouselViewEventsProvider(Provider carouselViewEvents) {
    this.defBatchTracker = carouselViewEvents;
  }

  @Override
  public final CarouselViewEvents get() {
    ScopeState n = (ScopeState) this.defBatchTracker.get();
    Preconditions.checkNotNullParameter(n, "carouselViewEvents");
    return new CarouselViewEvents(n);
  }
}
