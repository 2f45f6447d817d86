package com.belrorix.camerakit.internal;

/** Hex digits. */
public final class g {
    private g() {
    }

    /** The value of one hex digit, upper or lower case; any other char is rejected. */
    public static int a(char c) {
        if ('0' <= c && c <= '9') {
            return c - '0';
        }
        if ('a' <= c && c <= 'f') {
            return c - 'a' + 10;
        }
        if ('A' <= c && c <= 'F') {
            return c - 'A' + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }
}
