/*
 * Abstract destination that receives length bytes from buffer, starting at offset.
 */
package com.belrorix.camerakit.internal;

public abstract class ByteSink {
    public abstract void write(byte[] buffer, int offset, int length);
}
