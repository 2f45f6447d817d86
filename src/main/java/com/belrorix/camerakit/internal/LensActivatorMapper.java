package com.belrorix.camerakit.internal;

/**
 * Switches a LensActivatorSource's lens core stream to the activators of its lenses. Nothing in
 * the first commit creates a LensActivatorSource, and it names no stream of lens lifecycles for a
 * value of the lens core stream, so none is made.
 */
public final class LensActivatorMapper implements ValueMapper {
    public final LensActivatorSource source;

    public LensActivatorMapper(LensActivatorSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object lensCore) {
        throw new UnsupportedOperationException("LensActivatorMapper: no lifecycle stream of a lens core is wired");
    }
}
