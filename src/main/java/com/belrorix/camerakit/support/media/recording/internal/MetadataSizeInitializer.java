/*
 * Resolves the public size field of UserMetadata2 by reflection on each invoke; a missing field
 * becomes an IllegalStateException wrapping the lookup error.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

/**
 * Looks up the metadata entry's size field.
 */
public final class MetadataSizeInitializer extends Lambda implements Thunk {
    public static final MetadataSizeInitializer INSTANCE = new MetadataSizeInitializer();

    public MetadataSizeInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        try {
            // getField finds only public fields, including inherited ones.
            return UserMetadata2.class.getField("size");
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
