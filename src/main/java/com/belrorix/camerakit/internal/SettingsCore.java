package com.belrorix.camerakit.internal;

/** The lens controller's settings core; it needs only the lens core's context. */
public final class SettingsCore extends AbstractLensCore {
    public SettingsCore(LensCoreContext context) {
        super(context, "SettingsCore");
    }
}
