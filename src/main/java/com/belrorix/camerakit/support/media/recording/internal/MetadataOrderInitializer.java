/*
 * Supplies big-endian as the byte order for metadata values; for example, the int 1 is laid out as
 * bytes 00 00 00 01.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

/**
 * The byte order metadata values are written in.
 */
public final class MetadataOrderInitializer extends Lambda implements Thunk {
    public static final MetadataOrderInitializer INSTANCE = new MetadataOrderInitializer();

    public MetadataOrderInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return java.nio.ByteOrder.BIG_ENDIAN;
    }
}
