/*
 * Mutable holder for a relative timeout in nanoseconds and an optional absolute deadline on the
 * System.nanoTime clock; its setters return this for chaining. throwIfReached checks interruption
 * and the deadline, but not timeoutNanos.
 */
package com.belrorix.camerakit.internal;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

import unnamed.Logger2;

public class Timeout {
	public static final NoTimeout NONE = new NoTimeout();
	public boolean hasDeadline;
	public long deadlineNanoTime;
	public long timeoutNanos;

	public Timeout timeout(final long timeout, final TimeUnit unit) {
		Preconditions.checkNotNullParameter(unit, "unit");
		if (timeout >= 0L) {
			// For example, 2 seconds stores 2,000,000,000. Zero is allowed, and clearTimeout
			// restores it.
			this.timeoutNanos = unit.toNanos(timeout);
			return this;
		}
		Logger2.throwIllegalArgument(StringHelper.concat("timeout < 0: ", timeout));
    return null;
	}
	
	public Timeout clearTimeout() {
		this.timeoutNanos = 0L;
		return this;
	}
	
	public Timeout deadlineNanoTime(final long deadlineNanoTime) {
		this.hasDeadline = true;
		this.deadlineNanoTime = deadlineNanoTime;
		return this;
	}
	
	public long timeoutNanos() {
		return this.timeoutNanos;
	}
	
	public long deadlineNanoTime() {
		if (this.hasDeadline) {
			return this.deadlineNanoTime;
		}
		Logger2.throwIllegalState("No deadline");
		return 0L;
	}
	
	public boolean hasDeadline() {
		return this.hasDeadline;
	}
	
	public Timeout clearDeadline() {
		this.hasDeadline = false;
		return this;
	}
	
	public void throwIfReached() throws InterruptedIOException {
		if (Thread.currentThread().isInterrupted()) {
			throw new InterruptedIOException("interrupted");
		}
		// Comparing the difference rather than the two values stays correct if nanoTime wraps. A
		// deadline of now plus 5,000,000,000 trips once 5 seconds have passed.
		if (this.hasDeadline && this.deadlineNanoTime - System.nanoTime() <= 0L) {
			throw new InterruptedIOException("deadline reached");
		}
	}
}
