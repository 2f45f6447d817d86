/*
 * Consumer that flushes the stream held by the observer it is given.
 */
package com.belrorix.camerakit.internal;

public final class StreamFlusher implements ResourceConsumer {

    public StreamFlusher() {
        super();
    }


    @Override
    public final void accept(Observer2 observer) {
        observer.stream.flush();
    }
}
