package com.belrorix.camerakit.internal;

/** Reads one property of a receiver. Implementations name the one method they give, get or invokeGetter; the other forwards to it. */
public abstract class PropertyGetter {
    public MediaSource2 get(Object receiver) {
        return invokeGetter(receiver);
    }

    public MediaSource2 invokeGetter(Object receiver) {
        return get(receiver);
    }
}
