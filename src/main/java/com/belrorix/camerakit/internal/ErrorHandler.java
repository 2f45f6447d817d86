package com.belrorix.camerakit.internal;

/**
 * Fatal-error checks for the stream classes: errors a program can't recover from (virtual machine
 * and linkage errors) are thrown at once instead of being handed to an observer. An instance
 * takes the errors of a component that reports them.
 */
public interface ErrorHandler {
    void handleError(Throwable error);

    static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    static void handle(Throwable error) {
        throwIfFatal(error);
    }

    static void checkFatal(Throwable error) {
        throwIfFatal(error);
    }

    static RuntimeException wrapOrThrow(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
