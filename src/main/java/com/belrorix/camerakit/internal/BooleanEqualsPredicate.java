/*
 * Tests whether a Boolean input equals the expected value fixed at construction.
 */
package com.belrorix.camerakit.internal;

public final class BooleanEqualsPredicate implements Predicate2 {
    public final boolean expected;

    public BooleanEqualsPredicate(boolean expected) {
        this.expected = expected;
    }

    @Override
    public final boolean test(Object obj) {
        Boolean bool = (Boolean) obj;
        // Null input is rejected here before the comparison.
        Preconditions.checkNotNull(bool, "");
        return bool.equals(Boolean.valueOf(this.expected));
    }
}
