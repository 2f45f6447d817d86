/*
 * Stateless singleton Predicate2 that casts its input to Switchable and returns isEnabled, so any
 * other input fails with ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class EnabledPredicate implements Predicate2 {
    public static final EnabledPredicate INSTANCE;

    static {
        INSTANCE = new EnabledPredicate();
    }

    @Override
    public final boolean test(final Object o) {
        return ((Switchable) o).isEnabled();
    }
}
