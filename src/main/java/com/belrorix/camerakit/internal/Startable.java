package com.belrorix.camerakit.internal;

/**
 * Work that runs while started: start runs it and gives the handle that stops it, observe is a
 * stream that starts it for each subscriber and stops it when that subscriber goes. It is also a
 * {@link FetchSource} (fetch starts, observeSource observes), so the stream helpers can wrap it.
 */
public interface Startable extends FetchSource {
    Disposable start();

    EventStream observe();

    @Override
    default Disposable fetch() {
        return start();
    }

    @Override
    default EventStream observeSource() {
        return observe();
    }
}
