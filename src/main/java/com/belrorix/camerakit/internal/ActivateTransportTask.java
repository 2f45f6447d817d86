/*
 * Finishes a transport that reported ready: it clears the subchannel's scheduled task, then shuts
 * the transport down with the subchannel's activeTransport value when that is set, or, when the
 * transport is still the subchannel's pending one, makes it current and moves the subchannel to
 * READY.
 */
package com.belrorix.camerakit.internal;

import io.grpc.ConnectivityState;

public final class ActivateTransportTask implements Runnable {
    public final TransportReadyListener owner;

    public ActivateTransportTask(TransportReadyListener listener) {
        this.owner = listener;
    }

    @Override
    public final void run() {
        TransportReadyListener listener = this.owner;
        SubchannelState subchannel = listener.subchannel;
        subchannel.scheduledTask = null;
        // A set activeTransport takes precedence over readiness, and the check requires that no
        // transport has been made current before this point.
        if (subchannel.activeTransport != null) {
            ArgumentChecks2.checkState("Unexpected non-null activeTransport", subchannel.currentTransport == null);
            TransportReadyListener listener2 = this.owner;
            TransportHolder transport = listener2.transport;
            SchedulerConstants grpcStatus = listener2.subchannel.activeTransport;
            transport.transport().shutdown(grpcStatus);
            return;
        }
        TransportHolder pendingTransport = listener.subchannel.pendingTransport;
        TransportHolder readyTransport = listener.transport;
        // Only the transport that is still pending is promoted; any other ready transport is left
        // untouched here.
        if (pendingTransport == readyTransport) {
            SubchannelState subchannel2 = listener.subchannel;
            subchannel2.currentTransport = readyTransport;
            subchannel2.pendingTransport = null;
            ConnectivityState connectivityState = ConnectivityState.READY;
            subchannel2.handler.checkInContext();
            subchannel2.gotoState(ConnectivityStateInfo.forNonError(connectivityState));
        }
    }

}
