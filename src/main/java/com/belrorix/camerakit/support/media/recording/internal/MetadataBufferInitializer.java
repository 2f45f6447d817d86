/*
 * Resolves the public buffer field of UserMetadata2 by reflection on each invoke; a missing field
 * becomes an IllegalStateException with the lookup error as its cause.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

/**
 * Looks up the metadata entry's buffer field.
 */
public final class MetadataBufferInitializer extends Lambda implements Thunk {
    public static final MetadataBufferInitializer INSTANCE = new MetadataBufferInitializer();

    public MetadataBufferInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        try {
            // getField finds only public fields, including inherited ones.
            return UserMetadata2.class.getField("buffer");
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
