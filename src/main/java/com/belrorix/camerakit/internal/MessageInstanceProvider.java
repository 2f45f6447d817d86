package com.belrorix.camerakit.internal;

/**
 * Each get builds a new LensBatchLoader with default batch settings and an empty emitter.
 */
public final class MessageInstanceProvider implements Provider2 {
    @Override
    public final Object get() {
        return new LensBatchLoader(BatchDefaults.INSTANCE, EmptyEmitter.INSTANCE);
    }
}
