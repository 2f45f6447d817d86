/*
 * Provides one shared instance of this ProtoBaseMessage subclass through INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class EmptyInstance extends ProtoBaseMessage {
    public static final EmptyInstance INSTANCE = new EmptyInstance();
}
