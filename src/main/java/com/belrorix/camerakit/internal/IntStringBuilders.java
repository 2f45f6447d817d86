package com.belrorix.camerakit.internal;

/** Ends a value's text form with a number and the closing character. */
public abstract class IntStringBuilders {
    public static String appendLast(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
