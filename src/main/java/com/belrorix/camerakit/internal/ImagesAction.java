package com.belrorix.camerakit.internal;

import java.util.List;

/** A lens asks to pick from images. */
public final class ImagesAction extends MediaAction {
    public ImagesAction(LensId lensId, List medias) {
        super(lensId, medias);
    }
}
