package com.belrorix.camerakit.internal;

/** The key of a lens's primary resource in its resource map. */
public final class PrimaryResourceKey extends NamedConstant {
    public static final PrimaryResourceKey INSTANCE = new PrimaryResourceKey();

    private PrimaryResourceKey() {
        super("PRIMARY");
    }
}
