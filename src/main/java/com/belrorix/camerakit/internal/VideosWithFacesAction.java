package com.belrorix.camerakit.internal;

import java.util.List;

/** A lens asks to pick from videos with faces. */
public final class VideosWithFacesAction extends MediaAction {
    public VideosWithFacesAction(LensId lensId, List medias) {
        super(lensId, medias);
    }
}
