package com.belrorix.camerakit.internal;

public final class EmptyMarker extends Marker {

    /**
     * Shared singleton; adds no state to Marker.
     */
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
