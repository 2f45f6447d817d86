package com.belrorix.camerakit.internal;

import java.util.Random;

/** The random source the vendor ids are drawn from: the camera kit's shared one. */
public final class RandomSource {
    public static final Random random = SharedRandom.RANDOM;

    private RandomSource() {
    }
}
