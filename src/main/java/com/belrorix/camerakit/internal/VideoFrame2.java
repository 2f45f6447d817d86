/*
 * External video media made from a source and a rotation. Start position, end position and volume
 * are fixed at 0.0, 1.0 and 1.0, and these values appear in the hash and the text form.
 */
package com.belrorix.camerakit.internal;

public final class VideoFrame2 extends ExternalMedia {

    public final MediaSource2 source;
    public final Rotation rotation;

    public VideoFrame2(MediaSource2 source, Rotation rotation) {
        super();
        // Only rotation is checked here. The source is stored as given, and equals and hashCode
        // call methods on it.
        Preconditions.checkNotNull(rotation, "rotation");
        this.source = source;
        this.rotation = rotation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoFrame2)) {
            return false;
        }
        VideoFrame2 videoFrame2 = (VideoFrame2) obj;
        // Of the fields, only source and rotation can make two instances unequal; the float checks
        // that follow compare fixed constants.
        if (!this.source.equals(videoFrame2.source)) {
            return false;
        }
        if (Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }
        if (Float.compare(1.0f, 1.0f) != 0) {
            return false;
        }
        if (Float.compare(1.0f, 1.0f) != 0) {
            return false;
        }
        return this.rotation == videoFrame2.rotation;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the source hash times 31, folds in the three fixed floats with a
        // factor of 31, then adds the rotation hash.
        int hash = HashCodes.addFloat(HashCodes.addFloat(HashCodes.addFloat(this.source.hashCode() * 31, 0.0f, 31), 1.0f, 31), 1.0f, 31);
        return this.rotation.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The label is "ExternalVideo", and the fixed position and volume values are written out
        // in the string.
        StringBuilder stringBuilder = new StringBuilder("ExternalVideo(uri=");
        stringBuilder.append(this.source);
        stringBuilder.append(", startPosition=0.0, endPosition=1.0, volume=1.0, rotation=");
        stringBuilder.append(this.rotation);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
