package com.belrorix.camerakit.internal;

/**
 * Tests one value.
 */
public interface Predicate2 {
    boolean test(Object value);
}
