package com.belrorix.camerakit.internal;

import io.grpc.CallCredentials;
import io.grpc.Metadata;
import io.grpc.Status;

/** Lets the call go on with the credential headers, or fails it. */
public final class Chain {
    public final CallCredentials.MetadataApplier applier;

    public Chain(CallCredentials.MetadataApplier applier) {
        this.applier = applier;
    }

    public void proceed(Metadata headers) {
        applier.apply(headers);
    }

    public void fail(Status status) {
        applier.fail(status);
    }
}
