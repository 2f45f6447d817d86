/*
 * Delivers one value to a subscriber and then continues the owner's steps. A null value is emitted
 * as a NullPointerException error. A non-null value reaches the downstream only if the subscriber
 * is not disposed. In both cases runSteps follows with the same subscriber and container. The
 * subscriber must be a DisposableErrorEmitter, or the casts fail.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;
import kotlin.Unit;

public final class NullSafeOnNextAction extends Lambda implements Thunk {
	public final DagMachine owner;
	public final Vertex value;
	public final ResultObserver subscriber;
	public final CompositeCancelHandle container;

	@Override
	public final Object invoke() {
		if (value == null) {
			((DisposableErrorEmitter) subscriber).getClass();
			ExceptionUtilsHolder kind = ExceptionUtils.instance;
			((DisposableErrorEmitter) subscriber).emitError(new NullPointerException("onNext called with a null value." + " Null values are generally not allowed in 3.x operators and sources."));
		} else if (!((DisposableErrorEmitter) subscriber).isDisposed()) {
			((DisposableErrorEmitter) subscriber).downstream.onNext(value);
		}
		owner.runSteps(subscriber, container);
		return Unit.INSTANCE;
	}

	public NullSafeOnNextAction(DagMachine owner, Vertex value, ResultObserver subscriber, CompositeCancelHandle container) {
		super(0);
		this.subscriber = subscriber;
		this.value = value;
		this.owner = owner;
		this.container = container;
	}
}
