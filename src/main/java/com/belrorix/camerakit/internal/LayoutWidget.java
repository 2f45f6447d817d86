package com.belrorix.camerakit.internal;

/** An {@link AttachableBuilder} as the extension's list of widgets above the carousel holds it. */
public interface LayoutWidget extends AttachableBuilder {
}
