// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the engine ran out of memory.
package com.dalmenix.sdk.exception;

public class DalmenixOutOfMemoryException extends DalmenixSdkException {
    public DalmenixOutOfMemoryException(String message) {
        super("OutOfMemory", message);
    }
}
