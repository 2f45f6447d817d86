/*
 * Shared consumer that logs each Throwable it receives as a failure while publishing events,
 * tagged for the event aggregator.
 */
package com.belrorix.camerakit.internal;

public final class ErrorLogger implements ResultConsumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Object o) {
        Throwable error = (Throwable) o;
        Preconditions.checkNotNullParameter(error, "error");
        Logger3.INSTANCE.error("EventAggregator", error, "Failure while publishing events");
    }
}
