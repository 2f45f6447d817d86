package com.belrorix.camerakit.internal;

/**
 * An argument check: a(message, expression) throws an
 * IllegalArgumentException with the message when the expression is false.
 */
public final class ArgumentCheck {
    private ArgumentCheck() {
    }

    public static void a(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
