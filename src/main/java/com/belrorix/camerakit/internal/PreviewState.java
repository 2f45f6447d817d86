/*
 * Singleton state object whose string form is "Preview".
 */
package com.belrorix.camerakit.internal;

public final class PreviewState extends Provider3Base {
    public static final PreviewState INSTANCE;

    static {
        INSTANCE = new PreviewState();
    }

    @Override
    public final String toString() {
        return "Preview";
    }
}
