package com.belrorix.camerakit.internal;

/** The key of a lens's secondary resource in its resource map. */
public final class SecondaryResourceKey extends NamedConstant {
    public static final SecondaryResourceKey INSTANCE = new SecondaryResourceKey();

    private SecondaryResourceKey() {
        super("SECONDARY");
    }
}
