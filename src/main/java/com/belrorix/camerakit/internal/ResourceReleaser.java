/*
 * Releases by calling b() on the consumer's field a, nothing else.
 */
package com.belrorix.camerakit.internal;

public final class ResourceReleaser implements ResourceConsumer {

    @Override
    public final void release(Observer2 consumer) {
        consumer.a.b();
    }
}
