package com.belrorix.camerakit.internal;

/** Combines the latest values of two streams into a pair (a24): first the one, then the other. */
public final class LatestCombiner implements ValueMapper {
    public static final LatestCombiner INSTANCE = new LatestCombiner();

    private LatestCombiner() {
    }

    @Override
    public final Object apply(Object values) {
        Object[] latest = (Object[]) values;
        return new a24(latest[0], latest[1]);
    }
}
