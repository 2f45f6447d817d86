package com.belrorix.camerakit.internal;

/**
 * A stream ({@link er3}) under the name its users give a shared, replayed stream.
 */
public abstract class CachedStream extends SignalStream {
}
