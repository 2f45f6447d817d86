package com.belrorix.camerakit.internal;

/** One step of a TransformChain: loads the previous step's events into the transform. */
public final class TransformChainStep implements ValueMapper {
    public final BatchLoader transform;

    public TransformChainStep(BatchLoader transform) {
        this.transform = transform;
    }

    @Override
    public Object apply(Object events) {
        return transform.load((Iterable) events);
    }
}
