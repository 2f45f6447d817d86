/*
 * Turns an uncaught throwable into a gRPC StatusRuntimeException and throws it. It walks the cause
 * chain for the first StatusException or StatusRuntimeException and reuses that status; otherwise
 * it uses UNKNOWN with the original throwable as cause.
 */
package com.belrorix.camerakit.internal;

import io.grpc.Status;
import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

import java.util.Arrays;
import java.util.List;

public final class SynchronizationExceptionHandler implements Thread.UncaughtExceptionHandler {

    // java.lang.Thread.UncaughtExceptionHandler
    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        List statusValues = Arrays.asList(Status.Code.values());
        Status status;

        // The throwable must be non-null; the walk starts at the throwable itself, not at its
        // cause.
        Throwable cause = (Throwable) Checks.checkNotNull(th, "");
        while (true) {
            if (cause == null) {
                // Reaching the end of the chain means no gRPC status was found, so UNKNOWN keeps
                // the original throwable for diagnosis.
                status = Status.UNKNOWN.withCause(th);
                break;
            } else if (cause instanceof StatusException) {
                status = ((StatusException) cause).getStatus();
                break;
            } else if (cause instanceof StatusRuntimeException) {
                status = ((StatusRuntimeException) cause).getStatus();
                break;
            } else {
                cause = cause.getCause();
            }
        }

        // Replaces the status description with a fixed re-thrown message and passes no trailers.
        throw new StatusRuntimeException(status.withDescription("Uncaught exception in the SynchronizationContext. Re-thrown."), null);
    }
}
