package com.belrorix.camerakit.internal;

import java.io.Closeable;

/**
 * The extension point handle used for the remote service metadata when the extension classes fail to load: there is
 * nothing to close.
 */
public final class RemoteMetadataFallback implements Closeable {
    public static final RemoteMetadataFallback INSTANCE = new RemoteMetadataFallback();

    private RemoteMetadataFallback() {
    }

    @Override
    public void close() {
    }
}
