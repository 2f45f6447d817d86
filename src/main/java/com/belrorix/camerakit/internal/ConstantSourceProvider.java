package com.belrorix.camerakit.internal;

/**
 * The single value its providers hand out.
 */
public final class ConstantSourceProvider {
    public static final ConstantSourceProvider INSTANCE = new ConstantSourceProvider();

    private ConstantSourceProvider() {
    }
}
