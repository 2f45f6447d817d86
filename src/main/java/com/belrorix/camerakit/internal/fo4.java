package com.belrorix.camerakit.internal;

/** A {@link Worker} of a {@link go4} scheduler. */
public abstract class fo4 extends Worker {
}
