package com.belrorix.camerakit.internal;

import io.grpc.Status;

/** A call status with its code; describe() gives the gRPC status carrying a description. */
public final class CallStatus {
    public static final CallStatus CONNECTION_LOST = new CallStatus(Status.UNAVAILABLE);

    public final Status status;

    public CallStatus(Status status) {
        this.status = status;
    }

    public final Status describe(String description) {
        return this.status.withDescription(description);
    }
}
