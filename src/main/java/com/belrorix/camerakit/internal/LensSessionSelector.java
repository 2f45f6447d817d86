package com.belrorix.camerakit.internal;

/**
 * Selects, for each lens core ({@link LensContext2}), the stream of its states (the current one
 * first), which the camera use case turns into its own states. INSTANCE holds no state.
 */
public final class LensSessionSelector implements ValueMapper {
    public static final LensSessionSelector INSTANCE = new LensSessionSelector();

    @Override
    public Object apply(Object lensCore) {
        Preconditions.checkNotNull(lensCore, "lensCore");
        return ((LensContext2) lensCore).getState().observe();
    }
}
