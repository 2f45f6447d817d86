package com.belrorix.camerakit.internal;

/**
 * COMPLETE stands for completion among queued values.
 */
public enum NotificationLite {
    COMPLETE;

    @Override
    public String toString() {
        return "NotificationLite.Complete";
    }
}
