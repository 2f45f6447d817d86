package com.belrorix.camerakit.internal;

/**
 * A source that signals only completion or an error; every stream ({@link AbstractStream}) is one.
 */
public interface CompletionSource extends CompletionListener {
    /**
     * A completable whose observers each run source with an emitter of their own; the emitter
     * completes (or fails) the observer, and disposing the observer disposes what source set on it.
     */
    static Completable create(CompletableOnSubscribe source) {
        java.util.Objects.requireNonNull(source, "source is null");
        return new CreatedCompletable(source);
    }
}
