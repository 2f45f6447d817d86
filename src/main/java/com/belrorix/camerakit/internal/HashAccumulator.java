package com.belrorix.camerakit.internal;

/**
 * A hasher being fed bytes (Guava's Hasher): putBytes adds bytes, hash finishes and returns the
 * hash code. A hasher is used once.
 */
public interface HashAccumulator {
    HashAccumulator putBytes(byte[] bytes, int offset, int length);

    com.google.common.hash.HashCode hash();
}
