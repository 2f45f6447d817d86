package com.belrorix.camerakit.internal;

/** A {@link ValueSubject} with no starting value, under the name the lens repositories give it. */
public final class LensSubject extends ValueSubject {
    public static LensSubject create() {
        return new LensSubject();
    }
}
