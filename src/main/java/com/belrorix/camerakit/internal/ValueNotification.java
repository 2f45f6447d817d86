package com.belrorix.camerakit.internal;

/**
 * A value among queued notifications.
 */
public final class ValueNotification {
    public final Object value;

    public ValueNotification(Object value) {
        this.value = value;
    }
}
