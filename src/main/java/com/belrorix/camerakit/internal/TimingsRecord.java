package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.util.Objects;

/**
 * Three values, as the lens usage reporter passes them on: the applied lens's timings, the time
 * they were taken (ms) and the calendar to compare it in. Equal when all three parts are equal.
 */
public final class TimingsRecord implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public TimingsRecord(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimingsRecord)) {
            return false;
        }
        TimingsRecord that = (TimingsRecord) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second) && Objects.equals(third, that.third);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(first) * 31 + Objects.hashCode(second)) * 31 + Objects.hashCode(third);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ')';
    }
}
