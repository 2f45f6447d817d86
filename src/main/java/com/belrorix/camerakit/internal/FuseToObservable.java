package com.belrorix.camerakit.internal;

/**
 * A single-value source that can also be seen as the stream it is built on: a() returns that
 * stream.
 */
public interface FuseToObservable {
    AbstractStream a();
}
