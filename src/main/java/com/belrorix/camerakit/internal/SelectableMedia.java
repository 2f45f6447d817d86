package com.belrorix.camerakit.internal;

/** A media the user can pick, known by its id. */
public interface SelectableMedia {
    MaybeLensId getMediaId();
}
