package com.belrorix.camerakit.internal;

import java.util.List;

/** A lens asks to pick from any media. */
public final class AllMediaAction extends MediaAction {
    public AllMediaAction(LensId lensId, List medias) {
        super(lensId, medias);
    }
}
