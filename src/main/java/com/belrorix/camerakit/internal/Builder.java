package com.belrorix.camerakit.internal;

/** An {@link AttachableBuilder} under the name the widget builders give it. */
public interface Builder extends BuilderStep, LayoutWidget {
}
