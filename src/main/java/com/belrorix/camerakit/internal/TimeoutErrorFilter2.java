/*
 * Predicate over errors that accepts only a TimeoutException, logging a note under the
 * EventAggregator tag each time it matches; any other error gives false.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeoutException;

public final class TimeoutErrorFilter2 implements Predicate2 {
    public static final TimeoutErrorFilter2 instance = new TimeoutErrorFilter2();
    /**
     * Second name for the same shared instance.
     */
    public static final TimeoutErrorFilter2 INSTANCE = instance;

    @Override
    public final boolean test(Object obj) {
        Throwable error = (Throwable) obj;
        Preconditions.checkNotNull(error, "error");
        if (!(error instanceof TimeoutException)) {
            return false;
        }
        Logger3.DEFAULT.log("EventAggregator", "Timed out while waiting for events to publish on close");
        return true;
    }
}
