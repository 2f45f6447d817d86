package com.belrorix.camerakit.internal;

/**
 * A {@link ViewStream} under the name the carousel gives a view stream that its subscribers share
 * (replayed and connected on the first subscriber).
 */
public abstract class SharedViewStream extends ViewStream {
}
