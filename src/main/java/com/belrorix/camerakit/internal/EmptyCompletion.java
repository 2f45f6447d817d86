/*
 * Subclass of ProtoBaseMessage with no members, exposed as one shared INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class EmptyCompletion extends ProtoBaseMessage {
    public static final EmptyCompletion INSTANCE = new EmptyCompletion();
}
