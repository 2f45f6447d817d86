package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;

/** Makes flows: of the work that feeds an emitter, or of a call's result. */
public final class StaticScreenWrapper2 {
    public static final int bufferSize = AbstractStream.BUFFER_SIZE;

    private StaticScreenWrapper2() {
    }

    /** A flow whose observers each run source; items are pushed as they come, whatever the strategy. */
    public static PublisherFlow create(Publisher source, BackpressureStrategy strategy) {
        java.util.Objects.requireNonNull(strategy, "mode is null");
        return new PublisherFlow(AbstractStream.create(source));
    }

    /** A flow of the one item the call returns, for each observer. */
    public static PublisherFlow fromCallable(Callable callable) {
        return new PublisherFlow(AbstractStream.fromCallable(callable));
    }
}
