package com.belrorix.camerakit.internal;

import java.util.List;

/** A lens asks to pick from videos. */
public final class VideosAction extends MediaAction {
    public VideosAction(LensId lensId, List medias) {
        super(lensId, medias);
    }
}
