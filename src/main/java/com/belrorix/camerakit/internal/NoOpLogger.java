package com.belrorix.camerakit.internal;

public final class NoOpLogger extends ClientCallBase
{
    @Override
    public final void halfClose() {
        // nothing
    }
    
    @Override
    public final void request(final int n) {
    }
    
    @Override
    public final void start(final CallListener listener, final CallMetadata metadata) {
    }
    
    @Override
    public final void sendMessage(final Object message) {
    }
    
    @Override
    public final void cancel(final String s, final Throwable t) {
    }
}
