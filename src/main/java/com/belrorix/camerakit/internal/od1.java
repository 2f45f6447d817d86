package com.belrorix.camerakit.internal;

/**
 * Holds one ib2 value, set at construction.
 */
public final class od1 {
    public final ib2 a;

    public od1(ib2 config) {
        this.a = config;
    }
}
