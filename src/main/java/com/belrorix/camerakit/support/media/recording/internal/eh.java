package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaCodec;

/**
 * The encoder buffer reads EncoderBufferSupplier's cases name. The first commit holds no body for
 * them and nothing makes an EncoderBufferSupplier, so each fails plainly if it is ever reached.
 */
public abstract class eh {
    public static Object a(eh encoder, MediaCodec.BufferInfo info) {
        throw new UnsupportedOperationException("eh.a: the first commit holds no body for it");
    }

    public static Object d(eh encoder, MediaCodec.BufferInfo info) {
        throw new UnsupportedOperationException("eh.d: the first commit holds no body for it");
    }
}
