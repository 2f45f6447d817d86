/*
 * Operator that gives each subscriber a DeferredSubscription before anything else. It then
 * subscribes a DeferredSubscriber, holding that subscriber, the mapper and the same subscription,
 * to the upstream source.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import org.reactivestreams.Subscriber;

public final class DeferredSubscribeSource extends SourceOperator {
	public final Mapper upstream;

	@Override
	public final void subscribeActual(Subscriber subscriber) {
		DeferredSubscription subscription = new DeferredSubscription();
		subscriber.onSubscribe(subscription);
		new DeferredSubscriber(subscriber, upstream, subscription, source).subscribe();
	}

	public DeferredSubscribeSource(AbstractFlowable flowable, Mapper mapper) {
		super(flowable);
		upstream = mapper;
	}
}
