package com.belrorix.camerakit.internal;

/**
 * A fixed threshold: locations nearer than distance meters to the previous one count as the same.
 */
public final class StaticThresholdSource implements ThresholdSource {
    public final float distance;

    public StaticThresholdSource(float distance) {
        this.distance = distance;
    }

    @Override
    public String toString() {
        return "Static(distance=" + distance + ')';
    }
}
