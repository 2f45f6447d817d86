/*
 * Pairs a gRPC Status with an optional payload. A null status fails at construction through
 * ArgumentChecks2.checkNotNull, while the payload is stored unchecked and may be null.
 */
package com.belrorix.camerakit.internal;

import io.grpc.Status;

public final class StatusResult {
    public final Status status;
    public final Object payload;

    public StatusResult(Status status, Object payload) {
        this.status = (Status) ArgumentChecks2.checkNotNull(status, "status");
        this.payload = payload;
    }
}
