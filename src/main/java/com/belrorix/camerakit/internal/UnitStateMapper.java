/*
 * Maps any Callable2 input to a new LensCoreActivated without using the input's value. INSTANCE is
 * the shared instance.
 */
package com.belrorix.camerakit.internal;

public final class UnitStateMapper implements f62 {
    public static final UnitStateMapper INSTANCE = new UnitStateMapper();

    @Override
    public final Object apply_2(Object obj) {
        Callable2 callable2 = (Callable2) obj;
        en2.d(callable2, "it");
        return new LensCoreActivated();
    }
}
