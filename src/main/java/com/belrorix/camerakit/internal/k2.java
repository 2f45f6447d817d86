package com.belrorix.camerakit.internal;

/**
 * An operator over one upstream stream (a): subclasses subscribe their observer to it.
 */
public abstract class k2 extends Completable {
    public final er3 a;

    public k2(er3 source) {
        this.a = source;
    }
}
