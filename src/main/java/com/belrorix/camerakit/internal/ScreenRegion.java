package com.belrorix.camerakit.internal;

/** Base of the screen regions that a layout keeps free. */
public abstract class ScreenRegion {
}
