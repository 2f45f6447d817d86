package com.belrorix.camerakit.internal;

/**
 * The hashing seeds of the hash functions (Guava's Hashing.GOOD_FAST_HASH_SEED): chosen once per
 * process, when this class is first read.
 */
public final class HashSeeds {
    public static final int defaultSeed = (int) System.currentTimeMillis();

    private HashSeeds() {
    }
}
