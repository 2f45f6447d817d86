/*
 * A selectable media that a lens supplies, keeping its source, the id reported by getMediaId and
 * its index; all three count for equality, hashing and text.
 */
package com.belrorix.camerakit.internal;

/** A media the lens brought itself, at index among them; its id is its index. */
public final class IndexedMedia implements SelectableMedia {
    public final LensId id;
    public final MediaSource2 media;
    public final int index;

    public IndexedMedia(LensId id, MediaSource2 media, int index) {
        // Both id and media must be non-null, which lets equals and hashCode call methods on them
        // directly.
        Preconditions.checkNotNullParameter(id, "id");
        Preconditions.checkNotNullParameter(media, "media");
        this.id = id;
        this.media = media;
        this.index = index;
    }

    @Override
    public MaybeLensId getMediaId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexedMedia)) {
            return false;
        }
        IndexedMedia that = (IndexedMedia) other;
        return id.equals(that.id) && media.equals(that.media) && index == that.index;
    }

    @Override
    public int hashCode() {
        // With id hash 1, media hash 2 and index 3 the hash is (1 * 31 + 2) * 31 + 3 = 1026.
        return (id.hashCode() * 31 + media.hashCode()) * 31 + index;
    }

    @Override
    public String toString() {
        return "IndexedMedia(id=" + id + ", media=" + media + ", index=" + index + ')';
    }
}
