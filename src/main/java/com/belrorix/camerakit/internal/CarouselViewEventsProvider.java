package com.belrorix.camerakit.internal;

public final class CarouselViewEventsProvider implements Provider2 {
  public final Provider2 defBatchTracker;

  public CarouselViewEventsProvider(Provider2 carouselViewEvents) {
    this.defBatchTracker = carouselViewEvents;
  }

  @Override
  public final CarouselViewEvents get() {
    ScopeState n = (ScopeState) this.defBatchTracker.get();
    // Fails fast if the delegate yields null, before wrapping it.
    Preconditions.checkNotNullParameter(n, "carouselViewEvents");
    return new CarouselViewEvents(n);
  }
}
