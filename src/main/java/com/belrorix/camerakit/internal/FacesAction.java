package com.belrorix.camerakit.internal;

import java.util.List;

/** A lens asks to pick from faces. */
public final class FacesAction extends MediaAction {
    public FacesAction(LensId lensId, List medias) {
        super(lensId, medias);
    }
}
