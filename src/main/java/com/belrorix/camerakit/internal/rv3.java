package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * A {@link SharedStream} under its short name: connected while it has observers.
 */
public final class rv3 extends SharedStream {
    public rv3(ReplayableObservable source) {
        super(source, 0L, TimeUnit.NANOSECONDS, null);
    }
}
