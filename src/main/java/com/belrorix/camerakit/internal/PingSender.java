package com.belrorix.camerakit.internal;

import io.grpc.internal.ConnectionClientTransport;

/** The transport a keepalive pinger pings and shuts down when a ping goes unanswered. */
public final class PingSender {
    public final ConnectionClientTransport transport;

    public PingSender(ConnectionClientTransport transport) {
        this.transport = transport;
    }
}
