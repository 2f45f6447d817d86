package com.belrorix.camerakit.internal;

/**
 * Turns a tracked event into the record a record batch carries. The first commit names no fields
 * of a record, so there is nothing to fill in and it fails plainly if it is ever reached.
 */
public final class ChargeDiamondContinuation {
    private ChargeDiamondContinuation() {
    }

    public static RecordEntry toRecord(TrackedEvent event) {
        throw new UnsupportedOperationException("ChargeDiamondContinuation.toRecord: the first commit names no fields of a record");
    }
}
