package com.belrorix.camerakit.internal;

/**
 * A stream ({@link AbstractStream}) under the name its users give it.
 */
public abstract class Completable extends CompletableStream {
    /** Already a stream: itself (firstElement().toObservable() in the legal processor). */
    public Completable toObservable() {
        return this;
    }
}
