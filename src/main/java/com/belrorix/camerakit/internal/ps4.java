package com.belrorix.camerakit.internal;

/**
 * String building helper of the data classes' toString: appends the last value and the closing
 * character.
 */
public abstract class ps4 {
    public static String a(StringBuilder sb, long value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
