package com.belrorix.camerakit.internal;

import java.io.Closeable;

/**
 * The extension point handle used for the business metric source when the extension classes fail to load: there is
 * nothing to close.
 */
public final class BusinessNoOpFallback implements Closeable {
    public static final BusinessNoOpFallback INSTANCE = new BusinessNoOpFallback();

    private BusinessNoOpFallback() {
    }

    @Override
    public void close() {
    }
}
