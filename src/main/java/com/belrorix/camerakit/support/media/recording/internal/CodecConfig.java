package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaFormat;

/**
 * What an encoder is made from: the format to encode and how its codec is chosen (a given
 * descriptor, the platform's default software codec, or the first encoder of the mime type).
 */
public final class CodecConfig {
    public final MediaFormat format;
    public final boolean defaultCodec;
    public final CodecDescriptor codecDescriptor;
    public final MimeSource mimeSource;

    public CodecConfig(MediaFormat format, boolean defaultCodec, CodecDescriptor codecDescriptor) {
        this.format = format;
        this.defaultCodec = defaultCodec;
        this.codecDescriptor = codecDescriptor;
        this.mimeSource = new MimeSource(format);
    }
}
