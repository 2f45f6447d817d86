/*
 * Boxes a Throwable so that it can travel alongside ordinary values, and treats two boxes as equal
 * when their throwables are equal.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.util.Objects;

public final class ErrorNotification implements Serializable {
    public final Throwable throwable;

    public ErrorNotification(Throwable th) {
        this.throwable = th;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ErrorNotification) {
            ErrorNotification error = (ErrorNotification) obj;
            return Objects.equals(this.throwable, error.throwable);
        }
        return false;
    }

    public final int hashCode() {
        // Requires a non-null throwable; a null one makes this call throw NullPointerException,
        // although equals still accepts it.
        return this.throwable.hashCode();
    }

    public final String toString() {
        return "NotificationLite.Error[" + this.throwable + "]";
    }

}
