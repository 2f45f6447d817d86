package com.belrorix.camerakit.internal;

public interface Flowable {
    /** The default buffer and prefetch size of the stream classes. */
    int BUFFER_SIZE = AbstractStream.BUFFER_SIZE;

    /** A back-pressured stream over source (Flowable.fromPublisher). */
    static FlowableSource fromTransformer(FlowableTransformer source) {
        return new FlowableSource(source);
    }
}
