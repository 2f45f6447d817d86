package com.belrorix.camerakit.internal;

/**
 * The hashing seeds under the name the legal prompt mapper reads; reading SEED initializes
 * {@link HashSeeds}.
 */
public final class HashingSeeds {
    public static final int SEED = HashSeeds.defaultSeed;

    private HashingSeeds() {
    }
}
