/*
 * Observer for a flat-map step: each success value goes through the mapper, and the returned
 * source is subscribed with a ForwardingObserver3 bound to this object. The disposable held by
 * this AtomicReference is what isDisposed and onSuccess check. upstream holds the outer
 * subscription, and dispose clears both. Errors and completion from the outer source go straight
 * downstream.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class MaybeFlatMapObserver extends AtomicReference implements MaybeObserver, Disposable {

	public final MaybeObserver downstream;

	public final ValueMapper mapper;

	public Disposable upstream;

	public MaybeFlatMapObserver(
		MaybeObserver downstream,
		ValueMapper mapper
	) {
		this.downstream = downstream;
		this.mapper = mapper;
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
		// The new disposable is stored, and downstream is given this object as its handle, only
		// when DisposableHelper.validate accepts it.
		if (DisposableHelper.validate(this.upstream, disposable)) {
			this.upstream = disposable;
			this.downstream.onSubscribe(this);
		}
	}

	@Override
	public final void onSuccess(Object obj) {
		Listener maybeSource;
		try {
			Object o = mapper.apply(obj);
			// A null from the mapper becomes a NullPointerException. Like any other mapper
			// failure, it is caught, passed to ErrorHandler.throwIfFatal, then sent downstream as
			// an error.
			Objects.requireNonNull(o, "The mapper returned a null MaybeSource");
			maybeSource = (Listener) o;
		} catch (Throwable th) {
			ErrorHandler.throwIfFatal(th);
			downstream.onError(th);
			return;
		}
		// If this observer was disposed while the mapper ran, the mapped source is not subscribed.
		if (!DisposableHelper.isDisposed((Disposable) get())) {
			ForwardingObserver3 observer = new ForwardingObserver3(this);
			((AbstractValueSource) maybeSource).subscribe(observer);
		}
	}

	@Override
	public final void onError(Throwable th) {
		this.downstream.onError(th);
	}

	@Override
	public final boolean isDisposed() {
		return DisposableHelper.isDisposed((Disposable) get());
	}

	@Override
	public final void onComplete() {
		this.downstream.onComplete();
	}

	@Override
	public final void dispose() {
		DisposableHelper.dispose((AtomicReference) this);
		this.upstream.dispose();
	}
}
