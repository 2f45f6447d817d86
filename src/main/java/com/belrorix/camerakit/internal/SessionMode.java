package com.belrorix.camerakit.internal;

/** The modes a camera session runs in, each one instance (see Capture). */
public abstract class SessionMode {
}
