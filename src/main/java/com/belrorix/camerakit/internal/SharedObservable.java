package com.belrorix.camerakit.internal;

/** A stream shared by all its observers through one upstream subscription ({@link SharedStream}). */
public abstract class SharedObservable extends Completable {
}
