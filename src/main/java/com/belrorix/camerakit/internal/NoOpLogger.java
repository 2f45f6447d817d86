/*
 * gRPC ClientCall whose methods all ignore their input. start never notifies the listener,
 * requests and sent messages are dropped, and halfClose and cancel have no effect.
 */
package com.belrorix.camerakit.internal;

import io.grpc.ClientCall;
import io.grpc.Metadata;

public final class NoOpLogger extends ClientCall
{
    @Override
    public final void halfClose() {
        // nothing
    }
    
    @Override
    public final void request(final int n) {
    }
    
    @Override
    public final void start(final ClientCall.Listener listener, final Metadata metadata) {
    }
    
    @Override
    public final void sendMessage(final Object message) {
    }
    
    @Override
    public final void cancel(final String s, final Throwable t) {
    }
}
