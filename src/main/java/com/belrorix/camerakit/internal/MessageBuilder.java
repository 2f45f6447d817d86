package com.belrorix.camerakit.internal;

/** Finishes a message builder with a number and a closing character. */
public abstract class MessageBuilder {
    public static String append(StringBuilder builder, long value, char end) {
        return builder.append(value).append(end).toString();
    }
}
