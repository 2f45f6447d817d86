package com.belrorix.camerakit.internal;

/**
 * Something started once per session (an extension hookup): launch starts it and gives what stops
 * it; toCompletable is a stream that launches it for each subscriber.
 */
public interface Launchable {
    Disposable launch();

    Observable toCompletable();
}
