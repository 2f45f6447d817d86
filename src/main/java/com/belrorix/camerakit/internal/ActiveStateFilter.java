package com.belrorix.camerakit.internal;

/**
 * Lets through only the active states, those that are {@link Callable2}.
 */
public final class ActiveStateFilter implements Predicate2 {
    public static final ActiveStateFilter INSTANCE = new ActiveStateFilter();

    private ActiveStateFilter() {
    }

    @Override
    public final boolean test(Object state) {
        return state instanceof Callable2;
    }
}
