/*
 * Static helpers for codec debugging and teardown: one renders a BufferInfo as text, the other
 * releases a codec and swallows any exception from release.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaCodec;

import java.util.Objects;

import unnamed.ComposeHelper;

public abstract class CodecUtils {

    public static final String describeBufferInfo(MediaCodec.BufferInfo info) {
        Objects.requireNonNull(info);
        // For offset 0, size 1024 and timeUs 33000 the prefix reads "BufferInfo(offset=0,
        // size=1024, timeUs=33000, flags=", and ComposeHelper.appendFlags adds the flags and the
        // closing paren.
        StringBuilder append = new StringBuilder("BufferInfo(offset=").append(info.offset).append(", size=")
                .append(info.size)
                .append(", timeUs=")
                .append(info.presentationTimeUs)
                .append(", flags=");
        return ComposeHelper.appendFlags(append, info.flags, ')');
    }

    public static final void releaseQuietly(MediaCodec codec) {
        Objects.requireNonNull(codec);
        codec.getName();

        try {
            codec.release();
        } catch (Exception e) {
            // release failures are ignored
        }
    }

}
