/*
 * Resolves the public key field of UserMetadata2 by reflection on each invoke.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

/**
 * Looks up the metadata entry's key field.
 */
public final class MetadataKeyInitializer extends Lambda implements Thunk {
    public static final MetadataKeyInitializer INSTANCE = new MetadataKeyInitializer();

    public MetadataKeyInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        try {
            // getField sees only public fields; a missing one surfaces as an unchecked
            // IllegalStateException with the original error as its cause.
            return UserMetadata2.class.getField("key");
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
