/*
 * Observable that wraps each subscriber in a pre-subscribe observer bound to the event publisher,
 * then subscribes that wrapper to the source.
 */
package com.belrorix.camerakit.internal;

public final class MappingEmitter extends Observable {

  public final Observable source;
  public final AggregatedEventPublisher publisher;

  public MappingEmitter(Observable source, AggregatedEventPublisher publisher) {
    this.source = source;
    this.publisher = publisher;
  }

  @Override
  public void subscribeActual(Subscriber2 innerSubscriber) {
    // A new wrapper is built for every subscription, so subscribers share only the publisher.
    this.source.subscribe(new PreSubscribeObserver(innerSubscriber, this.publisher));
  }
}
