package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class FileFactory implements Provider {
    public final Provider context;

    public FileFactory(Provider context) {
        this.context = context;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("FileFactory: not wired, nothing asks for it");
    }
}
