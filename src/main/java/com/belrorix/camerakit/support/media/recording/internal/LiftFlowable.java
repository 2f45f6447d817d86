/*
 * Subscribes the source with the subscriber the function builds around the downstream one, so the
 * function decides what reaches downstream. The source is subscribed only after a non-null
 * subscriber has been built.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.Objects;

/**
 * Subscribes the source with the subscriber the function makes from the downstream one.
 */
public final class LiftFlowable extends ReactiveSource {
    public final ReactiveSource source;
    public final LiftFunction function;

    public LiftFlowable(ReactiveSource source, LiftFunction function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public void subscribeActual(SafeSubscriber subscriber) {
        SafeSubscriber upstream;
        try {
            upstream = Objects.requireNonNull(function.apply(subscriber), "Operator returned a null Observer");
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            FatalErrors.throwIfFatal(t);
            ErrorPlugins.report(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }
        source.subscribeSafely(upstream);
    }
}
