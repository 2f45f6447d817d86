package com.belrorix.camerakit.internal;

import kotlin.Function;

/**
 * Function type with no members of its own beyond Function.
 */
public interface ValueHandler extends Function {
    /** Writes object (objectSize bytes long) for tag; returns the bytes it wrote. */
    int handle(ByteWriter writer, int tag, Object object, int objectSize);
}
