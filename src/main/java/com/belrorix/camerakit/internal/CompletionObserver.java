package com.belrorix.camerakit.internal;

/**
 * A {@link Subscriber5} under the name its users give it.
 */
public interface CompletionObserver extends Subscriber5, ReleaseHandle {
    /** The work is done: the observer completes. */
    @Override
    default void release() {
        onComplete();
    }

}
