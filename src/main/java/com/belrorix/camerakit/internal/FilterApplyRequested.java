package com.belrorix.camerakit.internal;

import java.util.List;

/**
 * Applying the first of requests (LensSession) was asked for, at wallTimeNanos on the wall clock
 * and currentTimeMillis on the current-time clock.
 */
public final class FilterApplyRequested extends FilterStateForLens {
    public final List requests;
    public final long wallTimeNanos;
    public final long currentTimeMillis;

    public FilterApplyRequested(List requests, long wallTimeNanos, long currentTimeMillis) {
        super(((LensSession) requests.get(0)).lensId);
        this.requests = requests;
        this.wallTimeNanos = wallTimeNanos;
        this.currentTimeMillis = currentTimeMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterApplyRequested)) {
            return false;
        }
        FilterApplyRequested that = (FilterApplyRequested) other;
        return requests.equals(that.requests) && wallTimeNanos == that.wallTimeNanos
                && currentTimeMillis == that.currentTimeMillis;
    }

    @Override
    public int hashCode() {
        return (requests.hashCode() * 31 + Long.hashCode(wallTimeNanos)) * 31 + Long.hashCode(currentTimeMillis);
    }

    @Override
    public String toString() {
        return "ApplyRequested(requests=" + requests + ", wallTimeNanos=" + wallTimeNanos + ", currentTimeMillis="
                + currentTimeMillis + ')';
    }
}
