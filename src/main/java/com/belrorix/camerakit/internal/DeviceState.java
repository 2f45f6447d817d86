/*
 * Abstract device state view: preview config, a rectangle, two counts, active and ready flags, and
 * a timestamp, each supplied by a subclass.
 */
package com.belrorix.camerakit.internal;

public abstract class DeviceState {
    public abstract PreviewSize getConfig();

    public abstract IntRect getSession();

    public abstract int getCount();

    public abstract int getRetryCount();

    public abstract boolean isActive();

    public abstract long getTimestamp();

    public abstract boolean isReady();
}
