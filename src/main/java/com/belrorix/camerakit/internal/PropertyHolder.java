package com.belrorix.camerakit.internal;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

/** The socket factory of the session's remote channel: the platform's default. */
public final class PropertyHolder implements Provider {
    public static final PropertyHolder INSTANCE = new PropertyHolder();

    private PropertyHolder() {
    }

    @Override
    public Object get() {
        return SSLSocketFactory.getDefault();
    }
}
