package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

/**
 * One encoder codec of a recording: configures, starts and stops it, turns its failures into
 * CodecExceptions that name it, and releases output buffers once they are written.
 */
public final class CodecWrapper {
    public final ResourceKey key;
    public final Codec codec;
    public final ErrorCategory category;
    public final FormatInfo formatInfo;
    public final TaggedLogger logger;
    public CodecMode mode = CodecMode.SYNC;
    public volatile boolean started;

    public CodecWrapper(ResourceKey key, Codec codec, ErrorCategory category, FormatInfo formatInfo, int flags) {
        this.key = key;
        this.codec = codec;
        this.category = category;
        this.formatInfo = formatInfo;
        this.logger = new TaggedLogger("CodecWrapper", key);
    }

    public final void configure() {
        try {
            codec.configure(formatInfo.format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (Exception e) {
            throw wrapError(CodecOperation.CODEC_OTHER_OPERATIONS, e.getMessage(), e);
        }
    }

    public final Surface createInputSurface() {
        try {
            return codec.createInputSurface();
        } catch (Exception e) {
            throw wrapError(CodecOperation.CODEC_OTHER_OPERATIONS, e.getMessage(), e);
        }
    }

    public final void start() {
        try {
            started = true;
            codec.start();
        } catch (Exception e) {
            started = false;
            throw wrapError(CodecOperation.CODEC_OTHER_OPERATIONS, e.getMessage(), e);
        }
    }

    /**
     * An output index stays valid only while the codec runs; after stop it is -1.
     */
    public final int resolveOutputIndex(int index) {
        return started ? index : -1;
    }

    /**
     * Like output indexes, an input index is valid only while the codec runs.
     */
    public final int inputIndex(int index) {
        return started ? index : -1;
    }

    public final void queueInputBuffer(int index, int size, long presentationTimeUs, int flags) {
        try {
            codec.queueInputBuffer(index, size, presentationTimeUs, flags);
        } catch (Exception e) {
            throw wrapError(CodecOperation.CODEC_OTHER_OPERATIONS, e.getMessage(), e);
        }
    }

    public final void release(int index) {
        if (started) {
            codec.releaseOutputBuffer(index);
        }
    }

    /**
     * Output of a codec in ASYNC mode reaches the registered callback by itself, so there is
     * nothing left to pull here.
     */
    public final void drain() {
    }

    public final MediaFormat outputFormat() {
        return codec.getOutputFormat();
    }

    public final void stop() {
        if (started) {
            started = false;
            codec.stop();
        }
    }

    public final void releaseCodec() {
        try {
            stop();
        } finally {
            codec.release();
        }
    }

    public final CodecException wrapError(CodecOperation operation, String message, Exception cause) {
        String name;
        try {
            name = codec.getName();
        } catch (Exception e) {
            name = null;
        }
        return new CodecException(category, operation + ": " + message, cause, name);
    }
}
