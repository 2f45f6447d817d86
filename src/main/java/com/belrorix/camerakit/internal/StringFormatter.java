package com.belrorix.camerakit.internal;

/** Formats a message for a log line or an exception, in a fixed locale. */
public abstract class StringFormatter {
    public static String format(String format, Object... args) {
        return String.format(java.util.Locale.US, format, args);
    }
}
