package com.belrorix.camerakit.internal;

import android.media.MediaCodec;

public class od3 extends pd0 {

    public od3(IllegalStateException decoderFailure, pd3 codecInfo) {
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.a), decoderFailure);
        if (sg5.a >= 21 && (decoderFailure instanceof MediaCodec.CodecException)) {
            ((MediaCodec.CodecException) decoderFailure).getDiagnosticInfo();
        }
    }
}
