package com.belrorix.camerakit.internal;

/**
 * Hands each tracked location to the lens. The first commit holds no body for it and nothing makes
 * a LocationTrackingMapper, so it fails plainly if it is ever reached.
 */
public final class LensLocationHandler implements ValueMapper {
    public final LensContext2 lens;

    public LensLocationHandler(LensContext2 lens) {
        this.lens = lens;
    }

    @Override
    public final Object apply(Object locationAndMode) {
        throw new UnsupportedOperationException("LensLocationHandler: the first commit holds no body for it");
    }
}
