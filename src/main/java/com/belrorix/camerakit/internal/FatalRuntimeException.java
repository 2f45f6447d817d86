/*
 * Unchecked exception, created with or without a detail message, that adds nothing beyond
 * RuntimeException.
 */
package com.belrorix.camerakit.internal;

public final class FatalRuntimeException extends RuntimeException {
    public FatalRuntimeException() {
        super();
    }

    public FatalRuntimeException(String detailMessage) {
        super(detailMessage);
    }
}
