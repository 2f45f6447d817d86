package com.belrorix.camerakit.internal;

/** What the camera kit knows of itself, the library the application runs. */
public final class Snapshot {
}
