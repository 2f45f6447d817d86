package com.belrorix.camerakit.internal;

/** The one default unit value. */
public final class DefaultUnit {
    public static final DefaultUnit INSTANCE = new DefaultUnit();

    private DefaultUnit() {
    }
}
