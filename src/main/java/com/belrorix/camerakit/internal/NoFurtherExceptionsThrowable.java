/*
 * Throwable carrying the fixed message "No further exceptions"; fillInStackTrace returns itself
 * without recording a trace, so creating one captures no stack.
 */
package com.belrorix.camerakit.internal;

public final class NoFurtherExceptionsThrowable extends gs1 {
    public NoFurtherExceptionsThrowable() {
        super("No further exceptions");
    }

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
