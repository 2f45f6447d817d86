// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// an error the native engine raised, named as the engine names it.
package com.dalmenix.sdk.exception;

public class DalmenixSdkException extends RuntimeException {
    private final String exceptionName;

    public DalmenixSdkException(String exceptionName, String message) {
        super(message);
        this.exceptionName = exceptionName;
    }

    public String getExceptionName() {
        return exceptionName;
    }
}
