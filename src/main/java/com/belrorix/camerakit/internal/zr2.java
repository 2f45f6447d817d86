package com.belrorix.camerakit.internal;

/**
 * A lazily computed value under its short name, as SafeLazy implements it and ObservableUtils reads
 * it: getValue() computes it on the first call and returns the same value after.
 */
public interface zr2 {
    Object getValue();
}
