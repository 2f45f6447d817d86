/*
 * Observable operator that, for each subscription, wraps the downstream observer in a
 * DeferredSubscriber and subscribes that wrapper to the source.
 */
package com.belrorix.camerakit.internal;

public final class DeferredObservableWrapper extends AbstractObservableSource {
  public DeferredObservableWrapper(SubscriptionConsumer source) {
    super(source);
  }

  @Override
  public final void subscribeActual(Subscriber5 observer) {
    DeferredSubscriber subscriber = new DeferredSubscriber(observer);
    source.subscribe(subscriber);
  }
}
