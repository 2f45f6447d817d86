package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class LoggerFactory implements Provider {
    public final Provider channel;
    public final Provider disposeOnClose;

    public LoggerFactory(Provider channel, Provider disposeOnClose) {
        this.channel = channel;
        this.disposeOnClose = disposeOnClose;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("LoggerFactory: not wired, nothing asks for it");
    }
}
