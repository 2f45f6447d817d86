package com.belrorix.camerakit.internal;

/** One step of a TransformChain: loads the previous step's events into the transform. */
public final class wr1 implements ValueMapper {
    public final BatchLoader transform;

    public wr1(BatchLoader transform) {
        this.transform = transform;
    }

    @Override
    public Object apply(Object events) {
        return transform.load((Iterable) events);
    }
}
