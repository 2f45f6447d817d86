package com.belrorix.camerakit.internal;

/** A mutable box that a callback sets its number into. */
public final class IntHolder {
    public Object value;
}
