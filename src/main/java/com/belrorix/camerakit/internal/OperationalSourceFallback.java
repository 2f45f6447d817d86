package com.belrorix.camerakit.internal;

import java.io.Closeable;

/**
 * The extension point handle used for the operational metric source when the extension classes fail to load: there is
 * nothing to close.
 */
public final class OperationalSourceFallback implements Closeable {
    public static final OperationalSourceFallback INSTANCE = new OperationalSourceFallback();

    private OperationalSourceFallback() {
    }

    @Override
    public void close() {
    }
}
