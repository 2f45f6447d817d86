package com.belrorix.camerakit.internal;

/**
 * Messages for positions that fall outside a list.
 */
public final class PositionChecks {
    private PositionChecks() {
    }

    /**
     * The message for a position that is negative or past the size, e.g. "index (5) must not be
     * greater than size (3)".
     */
    public static String badPositionIndex(String desc, int index, int size) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
