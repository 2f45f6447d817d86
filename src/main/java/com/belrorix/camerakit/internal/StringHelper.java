package com.belrorix.camerakit.internal;

/** Text of a label followed by a number. */
public abstract class StringHelper {
    public static String concat(String label, long value) {
        return label + value;
    }

    /** Appends the value and the closing character, and gives the text. */
    public static String appendAndClose(StringBuilder sb, int value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
