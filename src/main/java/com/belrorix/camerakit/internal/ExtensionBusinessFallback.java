package com.belrorix.camerakit.internal;

import java.io.Closeable;

/**
 * The extension point handle used for the extension business metric source when the extension classes fail to load: there is
 * nothing to close.
 */
public final class ExtensionBusinessFallback implements Closeable {
    public static final ExtensionBusinessFallback INSTANCE = new ExtensionBusinessFallback();

    private ExtensionBusinessFallback() {
    }

    @Override
    public void close() {
    }
}
