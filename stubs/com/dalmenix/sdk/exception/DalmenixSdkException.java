// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// an error the native engine raises; the stand-in raises none.
package com.dalmenix.sdk.exception;

public class DalmenixSdkException extends RuntimeException {
    private DalmenixSdkException() {
    }
}
