/*
 * Observable operator that, for each subscription, subscribes the source to a MemoryCache built
 * from the downstream observer and the stored mapper.
 */
package com.belrorix.camerakit.internal;

public final class EagerFlatMapObservable extends AbstractObservableSource {
  public final ValueMapper mapper;

  public EagerFlatMapObservable(Observable source, ValueMapper mapper) {
    super(source);
    this.mapper = mapper;
  }

  @Override
  public final void subscribeActual(Subscriber5 observer) {
    MemoryCache memoryCache = new MemoryCache(observer, this.mapper);
    source.subscribe(memoryCache);
  }
}
