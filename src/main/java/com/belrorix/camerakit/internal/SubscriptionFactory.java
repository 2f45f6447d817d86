/*
 * start subscribes to the scheduler stream, mapped through EventSelector, with an EventForwarder
 * built from source and listener, and returns that subscription. Errors go to Callbacks.ON_ERROR.
 * observe wraps this factory through SubscriptionHelper.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionFactory implements DisposableSource {
	public final EventStream scheduler;
	public final Reporter source;
	public final LensClock listener;
	
	public SubscriptionFactory(final EventStream scheduler, final Reporter source, final LensClock listener) {
		super();
		this.scheduler = scheduler;
		this.source = source;
		this.listener = listener;
	}
	
	@Override
	public final Disposable start() {
		return this.scheduler.map(EventSelector.INSTANCE).subscribe(new EventForwarder(this.source, this.listener), Callbacks.ON_ERROR, Callbacks.EMPTY_ACTION);
	}
	
	@Override
	public final EventStream observe() {
		return SubscriptionHelper.createObservable(this);
	}
}
