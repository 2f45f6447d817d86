package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * A connectable stream shared by reference count: connected while any observer is there, and
 * disconnected timeout after the last one leaves (at once with no scheduler).
 */
public final class DelayedStream extends SharedStream {
    public DelayedStream(FlowableStream source, long timeout, TimeUnit unit, Scheduler scheduler) {
        super(source, timeout, unit, scheduler);
    }
}
