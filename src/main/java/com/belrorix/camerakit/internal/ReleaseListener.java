/*
 * Releases the resource held by the Observer2 passed to release.
 */
package com.belrorix.camerakit.internal;

public final class ReleaseListener implements ResourceConsumer {
    @Override
    public final void release(Observer2 observer) {
        observer.resource.release();
    }
}
