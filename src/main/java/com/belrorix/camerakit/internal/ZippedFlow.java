package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Zips flows: each observer gets the combiner's value of the n-th items of all flows, until one
 * of them ends.
 */
public final class ZippedFlow extends Completable {
    public final Publisher[] sources;
    public final ValueMapper zipper;
    public final int bufferSize;

    public ZippedFlow(Publisher[] sources, ValueMapper zipper, int bufferSize) {
        this.sources = sources;
        this.zipper = zipper;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        List streams = new ArrayList();
        for (Publisher source : sources) {
            streams.add(source instanceof FlowSource ? ((FlowSource) source).observe() : AbstractStream.create(source));
        }
        AbstractStream.zip(streams, zipper).subscribe(observer);
    }
}
