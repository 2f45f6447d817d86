/*
 * Stateless predicate, shared through INSTANCE, that accepts every TextInputEvent except instances
 * of NoOpCompanion.
 */
package com.belrorix.camerakit.internal;

public final class NonErrorEventFilter implements Predicate2 {
    public static final NonErrorEventFilter INSTANCE = new NonErrorEventFilter();

    @Override
    public final boolean test(Object it) {
        // Any other argument type fails this cast with ClassCastException.
        TextInputEvent event = (TextInputEvent) it;
        NullChecks.checkParameter(event, "it");
        return !(event instanceof NoOpCompanion);
    }
}
