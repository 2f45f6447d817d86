package com.belrorix.camerakit.internal;

/** Builds a message from a value between its leading and trailing text. */
public final class Messages {
    private Messages() {
    }

    public static String build(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
