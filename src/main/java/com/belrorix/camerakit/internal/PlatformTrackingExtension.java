package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.PlatformTrackingNativeExtensionContainer;

/** The platform (ARCore) tracking extension as a lens core input: the native side's handle. */
public final class PlatformTrackingExtension implements ValueFactory {
    public final PlatformTrackingNativeExtensionContainer container;

    public PlatformTrackingExtension(PlatformTrackingNativeExtensionContainer container) {
        this.container = container;
    }
}
