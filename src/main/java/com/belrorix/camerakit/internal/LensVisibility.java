package com.belrorix.camerakit.internal;

/** Who may see a lens. */
public enum LensVisibility {
    PUBLIC,
    PRIVATE
}
