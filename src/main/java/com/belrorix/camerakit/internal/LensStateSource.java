package com.belrorix.camerakit.internal;

/** A lens core's state; observe() streams its states, the current one first. */
public interface LensStateSource {
    Completable observe();
}
