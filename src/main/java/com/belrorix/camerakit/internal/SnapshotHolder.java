package com.belrorix.camerakit.internal;

/**
 * The seek points for a time: the last one at or before it and the first one after it (the same
 * point when the time falls on one).
 */
public final class SnapshotHolder {
    public final TimePosition first;
    public final TimePosition second;

    public SnapshotHolder(TimePosition first, TimePosition second) {
        this.first = first;
        this.second = second;
    }
}
