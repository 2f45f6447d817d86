package com.belrorix.camerakit.internal;

/**
 * Checks made against a class loader.
 */
public final class ClassLoaderChecks {
    private ClassLoaderChecks() {
    }

    /**
     * Whether the Android framework is reachable from the loader: android.app.Application loads
     * (without running its static initialisers).
     */
    public static boolean test(ClassLoader classLoader) {
        try {
            Class.forName("android.app.Application", false, classLoader);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
