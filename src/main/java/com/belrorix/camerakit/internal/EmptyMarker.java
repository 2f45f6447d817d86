/*
 * Stateless Marker, shared through its single INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class EmptyMarker implements Marker {

    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
