package com.belrorix.camerakit.internal;

/** Lets through only the states that are not active (see {@link ActiveStateFilter}): the lens has stopped. */
public final class StateFilter implements Predicate2 {
    public static final StateFilter INSTANCE = new StateFilter();

    private StateFilter() {
    }

    @Override
    public final boolean test(Object state) {
        return !(state instanceof Callable2);
    }
}
