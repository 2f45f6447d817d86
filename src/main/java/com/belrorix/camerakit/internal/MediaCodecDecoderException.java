/*
 * A decoder failure whose message names the codec by its decoder info's field a, or null when
 * there is no info.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaCodec;

import androidx.media3.decoder.DecoderException;

public class MediaCodecDecoderException extends DecoderException {

    public MediaCodecDecoderException(IllegalStateException decoderFailure, DecoderInfo codecInfo) {
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.a), decoderFailure);
        // CodecException exists only from API 21, so the type check is guarded by the SDK level.
        if (Util2.SDK_INT >= 21 && (decoderFailure instanceof MediaCodec.CodecException)) {
            ((MediaCodec.CodecException) decoderFailure).getDiagnosticInfo();
        }
    }
}
