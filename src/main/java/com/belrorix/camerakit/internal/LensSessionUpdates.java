package com.belrorix.camerakit.internal;

/** A lens core's session as its URI handlers see it: the stream of its updates. */
public interface LensSessionUpdates {
    Completable getUpdates();
}
