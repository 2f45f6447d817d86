package com.belrorix.camerakit.internal;

/**
 * A stream ({@link AbstractStream}) of one response under the name the lens repository gives it.
 */
public abstract class LensResponseSource extends Completable {
    /** Each value becomes the stream that mapper gives for it. */
    public final Completable flatMapResult(ValueMapper mapper) {
        return flatMap(mapper);
    }
}
