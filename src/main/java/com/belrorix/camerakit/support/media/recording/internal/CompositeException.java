/*
 * Exception that bundles several throwables, as built when a hook fails while another error is
 * being handled.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Several errors thrown together; the first is the cause, the others are suppressed.
 */
public final class CompositeException extends RuntimeException {
    public final List<Throwable> exceptions;

    public CompositeException(Throwable... exceptions) {
        this(Arrays.asList(exceptions));
    }

    public CompositeException(List<Throwable> exceptions) {
        // The count goes into the message, and an empty list leaves no cause. Example: two errors
        // give "2 exceptions occurred. ", with the first as cause and the second suppressed.
        super(exceptions.size() + " exceptions occurred. ", exceptions.isEmpty() ? null : exceptions.get(0));
        // Copying before wrapping keeps the list fixed even if the caller's list changes later.
        this.exceptions = Collections.unmodifiableList(new ArrayList<>(exceptions));
        for (int i = 1; i < exceptions.size(); i++) {
            addSuppressed(exceptions.get(i));
        }
    }
}
