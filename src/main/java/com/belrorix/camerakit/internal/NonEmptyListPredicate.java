/*
 * Stateless singleton Predicate2 that treats its input as a List and passes only when it is not
 * empty.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.List;

public final class NonEmptyListPredicate implements Predicate2 {
    public static final NonEmptyListPredicate INSTANCE;

    static {
        INSTANCE = new NonEmptyListPredicate();
    }

    @Override
    public final boolean test(final Object o) {
        final Collection list = (List) o;
        RuntimeChecks.checkParameter((Object) list, "it");
        // XOR with true negates isEmpty, so an empty list gives false.
        return list.isEmpty() ^ true;
    }
}
