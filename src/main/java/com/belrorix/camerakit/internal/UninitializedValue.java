package com.belrorix.camerakit.internal;

/**
 * The marker SafeLazy holds until its value is published: a single instance, compared by identity.
 */
public final class UninitializedValue {
    public static final UninitializedValue a = new UninitializedValue();

    private UninitializedValue() {
    }
}
