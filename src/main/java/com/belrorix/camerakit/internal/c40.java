package com.belrorix.camerakit.internal;

/**
 * Several errors in one ({@link CompositeException}) under its short name.
 */
public final class c40 extends CompositeException {
    public c40(Iterable errors) {
        super(errors);
    }
}
