package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class DeviceInfoHolder implements Provider {
    public static final DeviceInfoHolder INSTANCE = new DeviceInfoHolder();

    private DeviceInfoHolder() {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("DeviceInfoHolder: not wired, nothing asks for it");
    }
}
