package com.belrorix.camerakit.internal;

/**
 * A {@link Disposable} under the name its users give it.
 */
public interface DisposableResource extends StreamDisposable {
    /** A new disposable that holds nothing to release. */
    static RunnableResource empty() {
        return new RunnableResource(RequestPriority.EMPTY_ACTION);
    }
}
