package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/** A timeout that never times out: setting a timeout or a deadline on it does nothing. */
public final class NoTimeout extends Timeout {
    @Override
    public final Timeout timeout(long timeout, TimeUnit unit) {
        Preconditions.checkNotNullParameter(unit, "unit");
        return this;
    }

    @Override
    public final Timeout deadlineNanoTime(long deadlineNanoTime) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }
}
