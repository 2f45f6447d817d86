package com.belrorix.camerakit.internal;

/**
 * A {@link Predicate2} implementation that accepts non negative times.
 */
public final class NonNegativeTimePredicate implements Predicate2 {

    public static final NonNegativeTimePredicate INSTANCE = new NonNegativeTimePredicate();

    @Override
    public final boolean test(final Object value) {
        final Long time = (Long) value;
        Preconditions.checkNotNullParameter(time, "time");
        // Zero counts as valid; the null check runs before unboxing.
        return time >= 0L;
    }
}
