package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * The stream factories a retry handler answers with: a timer that triggers the next attempt,
 * or the error that ends the retries. RETRY_STOP is the buffer size of the streams.
 */
public final class RetryStreams {
    public static final int RETRY_STOP = AbstractStream.BUFFER_SIZE;

    private RetryStreams() {
    }

    public static Completable timer(long delay, TimeUnit unit, Scheduler scheduler) {
        return AbstractStream.timer(delay, unit, scheduler);
    }

    public static Completable error(Throwable error) {
        return AbstractStream.error(error);
    }
}
