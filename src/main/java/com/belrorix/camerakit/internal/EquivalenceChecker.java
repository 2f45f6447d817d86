package com.belrorix.camerakit.internal;

/**
 * Tells whether a value counts as the same as the one before it.
 */
public interface EquivalenceChecker {
    boolean isEquivalent(Object previous, Object value);
}
