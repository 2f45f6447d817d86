/*
 * Task run after a reconnect backoff. It clears the subchannel's pending reconnect task, logs,
 * moves the subchannel to CONNECTING and starts a new transport.
 */
package com.belrorix.camerakit.internal;

import io.grpc.ConnectivityState;

public final class ReconnectTask implements Runnable {

    public final ManagedSubchannel connection;

    public ReconnectTask(ManagedSubchannel subchannel) {
        this.connection = subchannel;
    }

    @Override
    public final void run() {
        // Cleared first, so the subchannel no longer references this task once it is running.
        this.connection.reconnectTask = null;
        this.connection.channelLogger.log(LogLevel.INFO, "CONNECTING after backoff");
        ConnectivityState connectivityState = ConnectivityState.CONNECTING;
        // The state update below must run inside the synchronization context, and this call
        // asserts that it does.
        this.connection.syncContext.checkInContext();
        this.connection.updateState(ConnectionStateInfo.of(connectivityState));
        ManagedSubchannel.startNewTransport(this.connection);
    }
}
