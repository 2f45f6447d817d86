package com.belrorix.camerakit.internal;

/**
 * Maps a lens the {@link LensCoreComponent} was asked to apply ({@link WithLensState}) to the
 * stream that tracks and reports that lens being applied (through LensCoreMapper and
 * LensAppliedReporter, which are not in the build yet). Nothing constructs a
 * LensCoreComponent, so nothing reaches apply.
 */
public final class LensEventMapper implements ValueMapper {
    public final LensCoreComponent component;

    public LensEventMapper(LensCoreComponent component) {
        this.component = component;
    }

    @Override
    public final Object apply(Object value) {
        throw new UnsupportedOperationException("LensEventMapper: applied-lens tracking of " + value);
    }
}
