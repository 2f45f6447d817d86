package com.belrorix.camerakit.internal;

/** Whether a lens may read the user's data through the public API. */
public enum LensUserDataAccess {
    UNRESTRICTED,
    RESTRICTED
}
