package com.belrorix.camerakit.internal;

/** Kotlin's reflection factory (short name) as KotlinReflection holds it. */
public final class uc4 {
    public static final Placeholder a = KotlinReflection.reflectionFactory;

    private uc4() {
    }
}
