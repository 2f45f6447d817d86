/*
 * Value type for a video item holding a LensId, two MediaSource2 references and a duration in
 * milliseconds. Equality compares all four fields, and hashCode folds in the same four.
 */
package com.belrorix.camerakit.internal;

public final class VideoItem extends MediaItem {
    public final LensId id;
    public final MediaSource2 uri;
    public final MediaSource2 thumbnailUri;
    public final long durationMs;

    public VideoItem(LensId id, MediaSource2 uri, MediaSource2 thumbnailUri, long duration) {
        super();
        this.id = id;
        this.uri = uri;
        this.thumbnailUri = thumbnailUri;
        this.durationMs = duration;
    }

    @Override
    public final LensId getId() {
        return id;
    }

    @Override
    public final boolean equals(Object other) {
        // The fields are compared in order (id, uri, thumbnail, duration), and the first
        // difference returns false.
        if (this != other) {
            if (!(other instanceof VideoItem)) {
                return false;
            }
            VideoItem that = (VideoItem) other;
            if (!RuntimeChecks.areEqual(id, that.id)) {
                return false;
            } else if (!RuntimeChecks.areEqual(uri, that.uri)) {
                return false;
            } else if (!RuntimeChecks.areEqual(thumbnailUri, that.thumbnailUri)) {
                return false;
            } else {
                return durationMs == that.durationMs;
            }

        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences id.value, uri and thumbnailUri, so all must be non-null. With
        // hashes 1, 2 and 3 and a duration of 4 it gives 31, then 1023, then 31806, then 31810.
        int hash = id.value.hashCode() * 31;
        hash = (uri.hashCode() + hash) * 31;
        hash = (thumbnailUri.hashCode() + hash) * 31;
        return Long.hashCode(durationMs) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Video(id=");
        builder.append(this.id);
        builder.append(", uri=");
        builder.append(this.uri);
        builder.append(", thumbnailUri=");
        builder.append(this.thumbnailUri);
        builder.append(", durationMs=");
        return StringBuilders.appendLongAndChar(builder, this.durationMs, ')');
    }
}
