package com.belrorix.camerakit.internal;

public abstract class StringBuilders {
    public static String appendLongAndChar(
        final StringBuilder builder,
        final long longParam,
        final char singleChar
    ) {
        return unnamed.CrashReporter.appendLongAndChar(builder, longParam, singleChar);
    }

    public static String finish(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String finish(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String finish(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendLast(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendLast(StringBuilder builder, long value, char end) {
        return appendLongAndChar(builder, value, end);
    }

    public static String appendWithSuffix(StringBuilder builder, boolean value, char end) {
        return finish(builder, value, end);
    }

    public static String appendAndClose(StringBuilder builder, long value, char end) {
        return appendLongAndChar(builder, value, end);
    }

    /** A builder holding the prefix, the value and the text after it, for the caller to finish. */
    public static StringBuilder start(String prefix, int value, String next) {
        return new StringBuilder(prefix).append(value).append(next);
    }

    /** A builder holding the prefix, the current thread's id and the text after it, for the caller to finish. */
    public static StringBuilder concat(String prefix, String next) {
        return new StringBuilder(prefix).append(Thread.currentThread().getId()).append(next);
    }
}
