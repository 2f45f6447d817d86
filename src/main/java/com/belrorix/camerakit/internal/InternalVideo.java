/*
 * A video item whose equality, hash and text form take in all three inherited fields: where it is
 * read from, where it came from, and its length in milliseconds.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

/** A video with its length in milliseconds. */
public final class InternalVideo extends InternalMedia {
    public InternalVideo(MediaSource2 source, MediaSource2 originalSource, long durationMillis) {
        super(source, originalSource, durationMillis);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InternalVideo)) {
            return false;
        }
        InternalVideo video = (InternalVideo) other;
        // Sources are compared with Objects.equals, so two videos whose sources are both null
        // still match; the length must match exactly.
        return Objects.equals(source, video.source) && Objects.equals(originalSource, video.originalSource)
                && durationMillis == video.durationMillis;
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, originalSource, durationMillis);
    }

    @Override
    public String toString() {
        return "InternalVideo(source=" + source + ", originalSource=" + originalSource + ", durationMillis=" + durationMillis + ")";
    }
}
