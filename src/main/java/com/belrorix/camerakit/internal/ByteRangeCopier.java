package com.belrorix.camerakit.internal;

/** Copies length bytes of an array from an offset. */
public interface ByteRangeCopier {
    byte[] copy(byte[] bytes, int offset, int length);
}
