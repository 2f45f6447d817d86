/*
 * Adapts a value source into an AbstractStream by subscribing each subscriber to the source,
 * wrapped in a ToSingleObserver.
 */
package com.belrorix.camerakit.internal;

public final class MaybeToSingle extends AbstractStream {

	public final AbstractValueSource source;

	public MaybeToSingle(
		AbstractValueSource source
	) {
		this.source = source;
	}

	@Override
	public final void subscribeActual(
		Subscriber5 observer
	) {
		this.source.subscribe(new ToSingleObserver(observer));
	}
}
