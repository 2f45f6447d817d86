package com.belrorix.camerakit.internal;

/**
 * Three values, as the lens usage reporter passes them on: the applied lens's timings, the time
 * they were taken (ms) and the calendar to compare it in.
 */
public final class TimingsRecord extends ValueTriple {
    public TimingsRecord(Object first, Object second, Object third) {
        super(first, second, third);
    }
}
