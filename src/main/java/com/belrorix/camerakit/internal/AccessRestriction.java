package com.belrorix.camerakit.internal;

/** Whether a lens may be used by anyone or only where it is allowed. */
public enum AccessRestriction {
    UNRESTRICTED,
    RESTRICTED
}
