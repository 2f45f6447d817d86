package com.belrorix.camerakit.internal;

import java.io.Closeable;

/**
 * The extension point handle used for the auth token provider point when the extension classes fail to load: there is
 * nothing to close.
 */
public final class AuthTokenFallback implements Closeable {
    public static final AuthTokenFallback INSTANCE = new AuthTokenFallback();

    private AuthTokenFallback() {
    }

    @Override
    public void close() {
    }
}
