package com.belrorix.camerakit.internal;

/**
 * A hash function (Guava's AbstractHashFunction): each hash starts from a new hasher.
 */
public abstract class HashFunctionBase {
    public abstract HashAccumulator newHasher();

    public com.google.common.hash.HashCode hashBytes(byte[] bytes, int offset, int length) {
        return newHasher().putBytes(bytes, offset, length).hash();
    }

    public com.google.common.hash.HashCode hashBytes(byte[] bytes) {
        return hashBytes(bytes, 0, bytes.length);
    }
}
