package com.belrorix.camerakit.internal;

/**
 * Accumulates what happens between ticks; getValue reads what it holds at a tick.
 */
public interface TickAccumulator {
    Object getValue();
}
