package com.belrorix.camerakit.internal;

import java.security.SecureRandom;
import java.util.Random;

/** The process's source of random session ids. */
public final class SharedRandom {
    public static final Random RANDOM = new SecureRandom();
    public static final Random random = RANDOM;

    private SharedRandom() {
    }
}
