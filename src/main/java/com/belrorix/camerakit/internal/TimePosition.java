/*
 * Immutable pair of a time in microseconds and a position, with a ZERO constant and equality that
 * requires the exact same class.
 */
package com.belrorix.camerakit.internal;

public final class TimePosition {
    public static final TimePosition ZERO = new TimePosition(0, 0);
    public final long position;
    public final long timeUs;

    public TimePosition(long j, long j2) {
        this.timeUs = j;
        this.position = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required; since the class is final, this gives the same result
        // as instanceof.
        if (obj == null || TimePosition.class != obj.getClass()) {
            return false;
        }
        TimePosition timePosition = (TimePosition) obj;
        return this.timeUs == timePosition.timeUs && this.position == timePosition.position;
    }

    public final int hashCode() {
        long j = this.timeUs;
        long j2 = this.position;
        // Only the low 32 bits of each long are kept. Example: timeUs 1 and position 2 give 31 + 2
        // = 33.
        return (((int) j) * 31) + ((int) j2);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[timeUs=");
        sb.append(this.timeUs);
        sb.append(", position=");
        return unnamed.ComposeHelper.appendAndFinish(this.position, "]", sb);
    }
}
