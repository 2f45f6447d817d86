package com.belrorix.camerakit.internal;

/**
 * The error that marks an error collector as terminated ({@link NoFurtherExceptionsThrowable}),
 * under its short name.
 */
public abstract class gs1 extends Throwable {
    public gs1(String message) {
        super(message);
    }
}
