/*
 * Predicate that accepts every item and ranks each at 5; both methods cast the argument to
 * BaseMessageA2, so other types fail.
 */
package com.belrorix.camerakit.internal;

public final class FixedRankPolicy implements ItemPredicate {
    @Override
    public final int rank(Object obj) {
        ((BaseMessageA2) obj).getClass();
        return 5;
    }

    @Override
    public final boolean matches(Object obj) {
        ((BaseMessageA2) obj).getClass();
        return true;
    }
}
