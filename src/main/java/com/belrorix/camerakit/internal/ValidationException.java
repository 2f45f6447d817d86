/*
 * Checked exception that carries only the given message.
 */
package com.belrorix.camerakit.internal;

public final class ValidationException extends Exception {
    public ValidationException(final String message) {
        super(message);
    }
}
