/*
 * Runs when a keepalive check fails: it marks the connection disconnected and then shuts its
 * transport down with a connection-lost status.
 */
package com.belrorix.camerakit.internal;

public final class KeepaliveRunnable implements Runnable {
    public final ConnectionPinger connection;

    public KeepaliveRunnable(ConnectionPinger connectionPinger) {
        this.connection = connectionPinger;
    }

    @Override
    public final void run() {
        boolean disconnected = false;
        // The state is checked and set under the connection's lock, so concurrent runs shut down
        // at most once.
        synchronized (this.connection) {
            ConnectionPinger connectionPinger = this.connection;
            if (connectionPinger.state != ConnectionState.DISCONNECTED) {
                connectionPinger.state = ConnectionState.DISCONNECTED;
                disconnected = true;
            }
        }
        // The shutdown call is made after the lock is released.
        if (disconnected) {
            PingSender connectionListener = this.connection.listener;
            connectionListener.transport.shutdown(CallStatus.CONNECTION_LOST.describe("Keepalive failed. The connection is likely gone"));
        }
    }
}
