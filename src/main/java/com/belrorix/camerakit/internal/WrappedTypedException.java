/*
 * Coded IO exception that wraps another exception together with an integer code.
 */
package com.belrorix.camerakit.internal;

public final class WrappedTypedException extends CodedIoException {

    public WrappedTypedException(Exception typedException, int code) {
        super(typedException, code);
    }
}
