package com.belrorix.camerakit.internal;

/** The emitter ({@link Producer}) of a created stream, as the request handlers emit through it. */
public interface EmitterImpl extends Producer {
    /** onNext under the name these callers give it. */
    void emit(Object value);
}
