package com.belrorix.camerakit.internal;

/**
 * The observer of a concatenating operator that passes errors on at once
 * ({@link ConcatSourceObserver}) under its short name.
 */
public final class wr3 extends ConcatSourceObserver {
    public wr3(ar4 downstream, ValueMapper mapper, int bufferSize) {
        super(downstream.serialized, mapper, bufferSize);
    }
}
