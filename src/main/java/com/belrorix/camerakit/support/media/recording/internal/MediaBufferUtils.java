/*
 * Debug string helpers for codec output: a compact summary of BufferInfo flags, size and
 * timestamp, and a peek at two bytes of a buffer.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.Arrays;

import unnamed.CrashReporter;

public abstract class MediaBufferUtils {
    public static final String describeBufferInfo(MediaCodec.BufferInfo bufferInfo) {
        bufferInfo.getClass();
        return CrashReporter.appendAndClose(new StringBuilder("{flag:").append(bufferInfo.flags).append(",size:").append(bufferInfo.size).append(",time:"),
                bufferInfo.presentationTimeUs, '}');
    }

    public static final String peekBytes(ByteBuffer byteBuffer, int i) {
        byteBuffer.getClass();
        // The read-only view has its own position, so the caller's buffer position is untouched.
        ByteBuffer asReadOnlyBuffer = byteBuffer.asReadOnlyBuffer();
        asReadOnlyBuffer.position(i);
        try {
            byte[] bArr = new byte[2];
            // Fewer than two bytes after offset i gives null; an offset past the limit throws from
            // the position call above.
            asReadOnlyBuffer.get(bArr, 0, 2);
            String byteArray = Arrays.toString(bArr);
            byteArray.getClass();
            return byteArray;
        } catch (Exception e) {
            return null;
        }
    }
}
