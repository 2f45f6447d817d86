/*
 * Value object for one encoded output buffer. It holds the codec wrapper the buffer came from, its
 * buffer index, the BufferInfo, and two timestamps. equals and hashCode both draw on the codec,
 * codecIndex, info, originalPtsUs and timestampUs, so objects that compare equal hash alike.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaCodec;

import unnamed.HashCodes;
import unnamed.LongHashCodes;
import unnamed.ObjectUtils;

public final class EncodedOutput {
    public final CodecWrapper codec;
    public final int codecIndex;
    public final int index;
    public final MediaCodec.BufferInfo info;
    public final long originalPtsUs;
    public final long timestampUs;

    public EncodedOutput(
        CodecWrapper codec,
        int codecIndex,
        MediaCodec.BufferInfo bufferInfo,
        long originalPtsUs,
        long timestampUs
    ) {
        // A null codec or buffer info throws NullPointerException before any field is assigned.
        codec.getClass();
        bufferInfo.getClass();
        this.codec = codec;
        this.codecIndex = codecIndex;
        // index always holds the same value as codecIndex. equals and hashCode compare only
        // codecIndex.
        this.index = codecIndex;
        this.info = bufferInfo;
        this.originalPtsUs = originalPtsUs;
        this.timestampUs = timestampUs;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EncodedOutput(codecIndex=");
        sb.append(this.codecIndex);
        sb.append(", info=");
        sb.append(CodecUtils.describeBufferInfo(this.info));
        sb.append(", originalPtsUs=");
        sb.append(this.originalPtsUs);
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EncodedOutput)) {
            return false;
        } else {
            EncodedOutput that = (EncodedOutput)other;
            // The comparison stops at the first differing field, checking codec, codecIndex, info,
            // originalPtsUs, then timestampUs.
            if (!ObjectUtils.areEqual(this.codec, that.codec)) {
                return false;
            } else if (this.codecIndex != that.codecIndex) {
                return false;
            } else if (!ObjectUtils.areEqual(this.info, that.info)) {
                return false;
            } else if (this.originalPtsUs != that.originalPtsUs) {
                return false;
            } else {
                return this.timestampUs == that.timestampUs;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.codec.hashCode() * 31;
        result = HashCodes.mixInt(this.codecIndex, result, 31);
        result = LongHashCodes.mixLong((this.info.hashCode() + result) * 31, 31, this.originalPtsUs);
        return Long.hashCode(this.timestampUs) + result;
    }
}
