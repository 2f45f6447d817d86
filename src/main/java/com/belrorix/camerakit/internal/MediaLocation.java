package com.belrorix.camerakit.internal;

import android.net.Uri;

import java.util.Objects;

/**
 * Where a media item's data is (the player's local configuration): its URI, its MIME type when
 * known (null: found from the data), and the stream keys that choose parts of an adaptive stream.
 */
public final class MediaLocation {
    public final Uri uri;
    public final String mimeType;
    public final ArraySequence streamKeys;

    public MediaLocation(Uri uri, String mimeType, ArraySequence streamKeys) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.streamKeys = streamKeys;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaLocation)) {
            return false;
        }
        MediaLocation other = (MediaLocation) obj;
        return uri.equals(other.uri) && Objects.equals(mimeType, other.mimeType) && streamKeys.equals(other.streamKeys);
    }

    @Override
    public int hashCode() {
        int result = uri.hashCode();
        result = 31 * result + (mimeType == null ? 0 : mimeType.hashCode());
        result = 31 * result + streamKeys.hashCode();
        return result;
    }
}
