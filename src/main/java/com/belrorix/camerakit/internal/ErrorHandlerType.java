package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

/**
 * What the remote API handler does with a failure of the host app's service: LOG reports it to
 * the camera kit's log and carries on, THROW rethrows it to the caller.
 */
public enum ErrorHandlerType implements Consumer {
    LOG {
        @Override
        public void accept(Object error) {
            Logger3.INSTANCE.error("RemoteApiServiceUriDataHandler", (Throwable) error, "Remote API service failure");
        }
    },
    THROW {
        @Override
        public void accept(Object error) {
            if (error instanceof RuntimeException) {
                throw (RuntimeException) error;
            }
            if (error instanceof Error) {
                throw (Error) error;
            }
            throw new IllegalStateException((Throwable) error);
        }
    }
}
