/*
 * Stateless predicate that accepts a List only when it has at least one element.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class NonEmptyListPredicate2 implements Predicate2 {
    public static final NonEmptyListPredicate2 INSTANCE = new NonEmptyListPredicate2();

    @Override
    public final boolean test(Object obj) {
        // A non-List argument fails this cast with ClassCastException.
        List list = (List) obj;
        return !list.isEmpty();
    }
}
