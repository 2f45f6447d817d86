package com.belrorix.camerakit.internal;

/** The user picks the media with mediaId; NoLensId picks none, which falls back to the first. */
public final class SelectMediaAction {
    public final MaybeLensId mediaId;

    public SelectMediaAction(MaybeLensId mediaId) {
        Preconditions.checkNotNullParameter(mediaId, "mediaId");
        this.mediaId = mediaId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SelectMediaAction && mediaId.equals(((SelectMediaAction) other).mediaId));
    }

    @Override
    public int hashCode() {
        return mediaId.hashCode();
    }

    @Override
    public String toString() {
        return "SelectMedia(mediaId=" + mediaId + ')';
    }
}
