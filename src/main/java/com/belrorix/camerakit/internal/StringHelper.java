package com.belrorix.camerakit.internal;

/** Text of a label followed by a number. */
public abstract class StringHelper {
    public static String concat(String label, long value) {
        return label + value;
    }
}
