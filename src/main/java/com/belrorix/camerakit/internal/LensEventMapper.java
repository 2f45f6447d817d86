package com.belrorix.camerakit.internal;

/**
 * Maps a lens the {@link LensCoreComponent} was asked to apply ({@link WithLensState}) to the
 * stream that tracks and reports that lens being applied (through LensCoreMapper and
 * LensAppliedReporter, which are not in the build yet). Nothing constructs a
 * LensCoreComponent, so nothing reaches apply.
 */
public final class LensEventMapper implements ValueMapper {
    public final LensCoreComponent component;

    public final com.belrorix.camerakit.lenses.LensesComponent.Processor processor;

    public LensEventMapper(com.belrorix.camerakit.lenses.LensesComponent.Processor processor) {
        this.component = null;
        this.processor = processor;
    }

    public LensEventMapper(LensCoreComponent component) {
        this.processor = null;
        this.component = component;
    }

    @Override
    public final Object apply(Object value) {
        throw new UnsupportedOperationException("LensEventMapper: applied-lens tracking of " + value);
    }
}
