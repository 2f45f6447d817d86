/*
 * Hash function with seed 0 that creates a new 128-bit Murmur3 accumulator for each hasher. Every
 * instance compares equal to every other.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

public final class Murmur3_128Function extends HashFunctionBase implements Serializable {
    public static final int SEED;

    static {
        SEED = 0;
        // Reading this field forces HashSeeds to be initialized.
        int defaultSeed = HashSeeds.defaultSeed;
    }

    @Override // com.belrorix.camerakit.internal.HashFunctionBase
    public final HashAccumulator newHasher() {
        return new Murmur3Accumulator128();
    }

    @Override
    public final String toString() {
        return "Hashing.murmur3_128(0)";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Murmur3_128Function;
    }

    @Override
    public final int hashCode() {
        // Hashing by class keeps hashCode consistent with equals, which accepts any instance.
        return Murmur3_128Function.class.hashCode();
    }
}
