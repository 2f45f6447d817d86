/*
 * Slides a two-slot action window forward by one. The old pair's current action becomes the first
 * slot and the new action becomes the second, giving a fresh pair.
 */
package com.belrorix.camerakit.internal;

public final class ActionPairShifter implements BinaryOperation {

    public static final ActionPairShifter INSTANCE = new ActionPairShifter();

    @Override public final Object apply(Object t1, Object t2) {
        ActionPair previousActions = (ActionPair)t1;
        AbstractBase action = (AbstractBase)t2;
        Checks.requireParameter(previousActions, "previousActions");
        AbstractBase current = previousActions.current;
        // The new action must not be null. The previous pair is never modified, because a new pair
        // is always returned.
        Checks.requireNotNull(action);
        return new ActionPair(current, action);
    }
}
