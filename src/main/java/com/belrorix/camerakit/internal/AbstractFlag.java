package com.belrorix.camerakit.internal;

/** A flag that is either set or not; its subclasses fix the value. */
public abstract class AbstractFlag {
    public final boolean enabled;

    public AbstractFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
