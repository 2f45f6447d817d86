package com.belrorix.camerakit.internal;

/**
 * A stream ({@link AbstractStream}) under the name its users give a shared, replayed stream.
 */
public abstract class CachedStream extends SignalStream {
}
