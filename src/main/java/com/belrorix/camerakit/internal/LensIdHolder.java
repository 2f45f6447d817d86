package com.belrorix.camerakit.internal;

import java.util.List;

/**
 * The event that lenses were applied: the applied sessions and when (monotonic nanoseconds and
 * wall-clock milliseconds). The event's lens is the first applied one.
 */
public final class LensIdHolder extends LensLifecycle {
    public final List sessions;
    public final long timestampNanos;
    public final long timestampMillis;
    public final Object lens;
    public final LensId lensId;
    public final LensId id;

    public LensIdHolder(List sessions, long timestampNanos, long timestampMillis) {
        Preconditions.checkNotNullParameter(sessions, "sessions");
        this.sessions = sessions;
        this.timestampNanos = timestampNanos;
        this.timestampMillis = timestampMillis;
        this.lens = sessions.isEmpty() ? null : sessions.get(0);
        this.lensId = lens instanceof LensDescriptor2 ? ((LensDescriptor2) lens).id : lens instanceof LensSession ? ((LensSession) lens).lensId : lens instanceof LensId ? (LensId) lens : null;
        this.id = lensId;
    }

    @Override
    public String toString() {
        return "Applied(lenses=" + sessions + ", timestampNanos=" + timestampNanos + ')';
    }
}
