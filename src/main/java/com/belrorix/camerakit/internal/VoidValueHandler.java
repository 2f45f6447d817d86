/*
 * Ignores the value, asks the writer to skip tag bytes, and always returns 0.
 */
package com.belrorix.camerakit.internal;

public final class VoidValueHandler implements ValueHandler {

  @Override
  public final int handle(ByteWriter writer, int tag, Object object, int objectSize) {
    Void value = (Void) object;
    writer.skipBytes(tag);
    return 0;
  }
}
