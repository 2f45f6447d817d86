package com.belrorix.camerakit.internal;

/** A service registered under its ServiceKey: source yields the service once it is ready. */
public final class ServiceEntry {
    public final Object source;

    public ServiceEntry(Object source) {
        this.source = source;
    }
}
