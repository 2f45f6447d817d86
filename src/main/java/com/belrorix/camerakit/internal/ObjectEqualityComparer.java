/*
 * Equivalence by Objects.equals: two nulls match, and null never matches a non-null value.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class ObjectEqualityComparer implements EquivalenceChecker {

    @Override
    public final boolean isEquivalent(Object reference, Object value) {
        return Objects.equals(reference, value);
    }
}
