// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the engine ran out of OpenGL memory.
package com.dalmenix.sdk.exception;

public class DalmenixOutOfOpenGlMemoryException extends DalmenixSdkException {
    public DalmenixOutOfOpenGlMemoryException(String message) {
        super("OutOfOpenGlMemory", message);
    }
}
