/*
 * Wraps a Runnable so that its callsite Request is dispatched to CallsiteQueues before the
 * delegate runs. CallsiteQueues.flush follows, even if the delegate throws.
 */
package com.belrorix.camerakit.internal;

public final class CallsiteRunnable implements Runnable {
	public final Runnable delegate;
	public final Request callsite;

	public CallsiteRunnable(Runnable actualRunnable, Request callsite) {
		en2.d(actualRunnable, "actualRunnable");
		en2.d(callsite, "callsite");
		delegate = actualRunnable;
		this.callsite = callsite;
	}

	@Override
	public final void run() {
		try {
			ThreadLocalPool queue = CallsiteQueues.queue;
			CallsiteQueues.dispatch(callsite);
			delegate.run();
		} finally {
			CallsiteQueues.flush();
		}
	}
}
