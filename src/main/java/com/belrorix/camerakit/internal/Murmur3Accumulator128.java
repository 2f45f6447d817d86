package com.belrorix.camerakit.internal;

/**
 * The hasher of murmur3_128 with seed {@link Murmur3_128Function#SEED}, fed through Guava's
 * Hashing.murmur3_128.
 */
public class Murmur3Accumulator128 implements HashAccumulator {
    private final com.google.common.hash.Hasher hasher =
            com.google.common.hash.Hashing.murmur3_128(Murmur3_128Function.SEED).newHasher();

    @Override
    public HashAccumulator putBytes(byte[] bytes, int offset, int length) {
        hasher.putBytes(bytes, offset, length);
        return this;
    }

    @Override
    public com.google.common.hash.HashCode hash() {
        return hasher.hash();
    }
}
