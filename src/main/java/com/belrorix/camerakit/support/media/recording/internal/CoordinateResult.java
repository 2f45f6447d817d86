/*
 * Immutable value that pairs a CoordinateAction with two flags, one for an out-of-order frame and
 * one for going past the maximum duration. Equality, hashing and the text form are all based on
 * these three values.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.ErrorLogger2;

public final class CoordinateResult {
    public final CoordinateAction action;
    public final boolean outOfOrderFrame;
    public final boolean outOfMaxDuration;

    /**
     * Bit 2 of the mask forces the out-of-order flag to false and bit 4 forces the max-duration
     * flag to false, whatever was passed in. With mask 6 both flags end up false; with mask 0 both
     * arguments are kept.
     */
    public CoordinateResult(CoordinateAction action, boolean z, boolean z2, int i) {
        this(action, (i & 2) != 0 ? false : z, (i & 4) != 0 ? false : z2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoordinateResult)) {
            return false;
        }
        CoordinateResult coordinateResult = (CoordinateResult) obj;
        return this.action == coordinateResult.action && this.outOfOrderFrame == coordinateResult.outOfOrderFrame && this.outOfMaxDuration == coordinateResult.outOfMaxDuration;
    }

    @Override
    public int hashCode() {
        int hashCode = this.action.hashCode() * 31;
        int outOfOrder = this.outOfOrderFrame ? 1 : 0;
        int i = (hashCode + outOfOrder) * 31;
        return i + (this.outOfMaxDuration ? 1 : 0);
    }

    @Override
    public String toString() {
        return ErrorLogger2.endWithBoolean(new StringBuilder("CoordinateResult(action=").append(this.action)
                .append(", isOutOfOrderFrame=").append(this.outOfOrderFrame)
                .append(", isOutOfMaxDuration="), this.outOfMaxDuration, ')');
    }

    public CoordinateResult(CoordinateAction action, boolean z, boolean z2) {
        // A null action throws NullPointerException before any field is set.
        action.getClass();
        this.action = action;
        this.outOfOrderFrame = z;
        this.outOfMaxDuration = z2;
    }
}
