package com.belrorix.camerakit.internal;

/**
 * The single value its providers hand out.
 */
public final class ProvidedConstant {
    public static final ProvidedConstant INSTANCE = new ProvidedConstant();

    private ProvidedConstant() {
    }
}
