package com.belrorix.camerakit.internal;

/**
 * Reads a time in nanoseconds; the system ticker reads the monotonic clock.
 */
public abstract class NanoTicker {
    public static final NanoTicker SYSTEM = new NanoTicker() {
        @Override
        public long read() {
            return System.nanoTime();
        }
    };

    public abstract long read();
}
