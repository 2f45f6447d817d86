package com.belrorix.camerakit.internal;

/** How much of a frame is used, each one instance (see FullFrameMode). */
public abstract class FrameMode {
}
