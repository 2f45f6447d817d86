package com.belrorix.camerakit.internal;

import java.util.ArrayList;

/**
 * A composable generic transform that applies all of the given transforms sequentially given the output
 * of the previous.
 */
public final class TransformChain implements BatchLoader {

    public final ArrayList transforms;

    public TransformChain(ArrayList transforms) {
        this.transforms = transforms;
    }

    @Override
    public ReactiveSource load(Iterable source) {
        en2.d(source, "events");

        ArrayList transforms = this.transforms;
        // With no transforms, the source passes through unchanged.
        ReactiveSource observable = AbstractSingle.a(source);

        // Transforms apply in list order, each fed by the previous output.
        for (Object t : transforms) {
            BatchLoader transform = (BatchLoader) t;
            observable = observable.flatMap(new TransformChainStep(transform));
        }

        return observable;
    }

    /** Publishes the events through the transforms; the result holds the events left unpublished. */
    public ReactiveSource publish(java.util.ArrayList events) {
        return load(events);
    }
}
