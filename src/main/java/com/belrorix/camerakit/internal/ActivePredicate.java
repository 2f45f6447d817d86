/*
 * Shared predicate that passes a pending refresh event only while it is not yet consumed; a null
 * event fails the parameter check.
 */
package com.belrorix.camerakit.internal;

public final class ActivePredicate implements Predicate2 {
    public static final ActivePredicate INSTANCE = new ActivePredicate();

    @Override public final boolean test(Object pendingRefreshEvent) {
        PendingRefreshEvent it = (PendingRefreshEvent) pendingRefreshEvent;
        Preconditions.checkParameterNotNull(it, "it");
        return !it.consumed;
    }
}
