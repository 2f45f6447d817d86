/*
 * Returns the UserMetadata2 class object on every invoke; the lambda holds no state, so the shared
 * INSTANCE serves every caller.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

/**
 * Looks up the metadata entry class.
 */
public final class MetadataInitializer extends Lambda implements Thunk {
    public static final MetadataInitializer INSTANCE = new MetadataInitializer();

    public MetadataInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UserMetadata2.class;
    }
}
