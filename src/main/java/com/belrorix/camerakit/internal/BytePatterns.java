package com.belrorix.camerakit.internal;

public abstract class BytePatterns {
    public static final ByteSequence PATTERN;

    static {
        ByteSequence.Companion.getClass();
        // This is decoded once at class initialization and shared by all users.
        PATTERN = ByteSequences.decodeHex("000000ffff");
    }
}
