package com.belrorix.camerakit.internal;

/**
 * Guava's Strings.lenientFormat: each %s takes the next argument; extra arguments are appended in
 * square brackets.
 */
public final class LenientFormat {
    private LenientFormat() {
    }

    public static String format(String template, Object... args) {
        return com.google.common.base.Strings.lenientFormat(template, args);
    }
}
