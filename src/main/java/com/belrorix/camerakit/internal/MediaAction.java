package com.belrorix.camerakit.internal;

import java.util.List;

/**
 * A lens asks to pick media of one kind; it names the lens and the media it brings itself, which
 * come first in the choice.
 */
public abstract class MediaAction {
    public final LensId lensId;
    public final List medias;

    protected MediaAction(LensId lensId, List medias) {
        Preconditions.checkNotNullParameter(lensId, "lensId");
        Preconditions.checkNotNullParameter(medias, "medias");
        this.lensId = lensId;
        this.medias = medias;
    }

    public final LensId getLensId() {
        return lensId;
    }

    public final List getMedias() {
        return medias;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        MediaAction that = (MediaAction) other;
        return lensId.equals(that.lensId) && medias.equals(that.medias);
    }

    @Override
    public final int hashCode() {
        return (getClass().hashCode() * 31 + lensId.hashCode()) * 31 + medias.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(lensId=" + lensId + ", medias=" + medias + ')';
    }
}
