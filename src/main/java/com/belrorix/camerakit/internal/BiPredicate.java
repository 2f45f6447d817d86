package com.belrorix.camerakit.internal;

/**
 * A test of two values ({@link EquivalenceChecker}) under the name its users give it.
 */
public interface BiPredicate extends EquivalenceChecker {
    boolean test(Object first, Object second);

    @Override
    default boolean isEquivalent(Object previous, Object value) {
        return test(previous, value);
    }
}
