package com.belrorix.camerakit.internal;

/**
 * Selects, for each lens core ({@link LensContext2}), the updates its session reports; the web
 * socket request handler follows those of the current core. INSTANCE holds no state.
 */
public final class LensCoreEventSelector implements ValueMapper {
    public static final LensCoreEventSelector INSTANCE = new LensCoreEventSelector();

    @Override
    public Object apply(Object lensCore) {
        Preconditions.checkNotNull(lensCore, "lensCore");
        return ((LensContext2) lensCore).getSession().getUpdates();
    }
}
