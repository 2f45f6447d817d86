package com.belrorix.camerakit.internal;

/**
 * Checks of what a builder was given and what a component handed out.
 */
public final class CheckedMaps {
    private CheckedMaps() {
    }

    /** Fails when a builder's required input was never set. */
    public static void checkInjected(Class type, Object value) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    /** Fails when a component method handed out null. */
    public static Object checkComponentResult(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return value;
    }
}
