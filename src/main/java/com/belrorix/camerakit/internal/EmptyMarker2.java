/*
 * Stateless singleton whose toString yields an empty string.
 */
package com.belrorix.camerakit.internal;

public final class EmptyMarker2 {
    public static final EmptyMarker2 INSTANCE = new EmptyMarker2();

    public final String toString() {
        return "";
    }
}
