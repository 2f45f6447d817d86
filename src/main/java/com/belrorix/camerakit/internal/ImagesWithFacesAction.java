package com.belrorix.camerakit.internal;

import java.util.List;

/** A lens asks to pick from images with faces. */
public final class ImagesWithFacesAction extends MediaAction {
    public ImagesWithFacesAction(LensId lensId, List medias) {
        super(lensId, medias);
    }
}
