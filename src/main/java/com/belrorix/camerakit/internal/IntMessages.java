package com.belrorix.camerakit.internal;

/** Messages that end with a number and a closing char. */
public final class IntMessages {
    private IntMessages() {
    }

    public static String build(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
