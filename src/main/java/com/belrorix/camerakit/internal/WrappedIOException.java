/*
 * IOException that wraps another throwable, keeping it as the cause.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class WrappedIOException extends IOException {

    public WrappedIOException(Throwable cause) {
        // The message names the cause's simple class name and message, for example "Unexpected
        // IllegalStateException: closed". A null cause throws NullPointerException.
        super("Unexpected " + cause.getClass().getSimpleName() + ": " + cause.getMessage(), cause);
    }
}
