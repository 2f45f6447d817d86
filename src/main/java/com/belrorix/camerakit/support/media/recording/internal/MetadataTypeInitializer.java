package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

/**
 * Looks up the value types a metadata entry can hold.
 */
public final class MetadataTypeInitializer extends Lambda implements Thunk {
    public static final MetadataTypeInitializer INSTANCE = new MetadataTypeInitializer();

    public MetadataTypeInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return MetadataType.values();
    }
}
