/*
 * Callback for keepalive pings sent over the sender's transport.
 */
package com.belrorix.camerakit.internal;

import io.grpc.Status;
import io.grpc.internal.ClientTransport;

/** A failed keepalive ping shuts the sender's transport down at once. */
public final class PingResultCallback implements ClientTransport.PingCallback {
    public final PingSender sender;

    public PingResultCallback(PingSender sender) {
        this.sender = sender;
    }

    /**
     * A successful ping needs no action; the round-trip time is not used.
     */
    @Override
    public final void onSuccess(long roundTripTimeNanos) {
    }

    @Override
    public final void onFailure(Status cause) {
        // The first failed ping is enough: the transport is shut down at once with CONNECTION_LOST
        // and this message.
        this.sender.transport.shutdownNow(CallStatus.CONNECTION_LOST.describe("Keepalive failed. The connection is likely gone"));
    }
}
