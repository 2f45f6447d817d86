/*
 * Abstract checked exception carrying a message and an IllegalStateException as its cause.
 */
package com.belrorix.camerakit.internal;

public abstract class IllegalStateWrapperException extends Exception {

    public IllegalStateWrapperException(String message, IllegalStateException exception) {
        super(message, exception);
    }
}
