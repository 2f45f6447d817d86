/*
 * Provides one shared EmptyPayload instance, a marker of type BaseMarker.
 */
package com.belrorix.camerakit.internal;

public final class EmptyPayload extends BaseMarker {
    public static final EmptyPayload INSTANCE = new EmptyPayload();
}
