package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps an observer and delivers its success or error signal
 * on the given {@link Scheduler}.
 */
public final class ObserveOnObserver extends AtomicReference
		implements Subscriber2, Disposable, Runnable {

	public final Subscriber2 downstream;
	public final Scheduler scheduler;

	public Object value;
	public Throwable error;

	/**
	 * Wrap an observer and use the scheduler to emit events.
	 * @param downstream the observer to wrap
	 * @param scheduler the scheduler to use
	 */
	public ObserveOnObserver(final Subscriber2 downstream,
					  final Scheduler scheduler) {
		this.downstream = downstream;
		this.scheduler = scheduler;
	}

	@Override
	public final void onSubscribe(final Disposable d) {
		// setOnce accepts only the first upstream, so downstream sees onSubscribe at most once.
		if (DisposableHelper.setOnce(this, d)) {
			downstream.onSubscribe(this);
		}
	}

	@Override
	public final void onSuccess(final Object t) {
		this.value = t;
		// The value is stored before scheduling so run can read it; the scheduled task replaces
		// the upstream disposable, so dispose cancels the pending delivery.
		DisposableHelper.replace(this, scheduler.scheduleDirect(this));
	}

	@Override
	public final void onError(final Throwable e) {
		this.error = e;
		DisposableHelper.replace(this, scheduler.scheduleDirect(this));
	}

	@Override
	public final boolean isDisposed() {
		return DisposableHelper.isDisposed((Disposable) get());
	}

	@Override
	public final void run() {
		final Throwable error = this.error;
		// A stored error takes precedence; otherwise the value is delivered.
		if (error != null) {
			downstream.onError(error);
		} else {
			downstream.onSuccess(value);
		}
	}

	@Override
	public final void dispose() {
		DisposableHelper.dispose(this);
	}
}
