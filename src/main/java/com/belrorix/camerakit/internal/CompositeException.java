/*
 * Combines errors into one RuntimeException whose message gives the count and whose cause is the
 * first error; the list it keeps is read-only.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Several errors reported as one, e.g. an onError callback that itself failed; the first is the
 * cause.
 */
public class CompositeException extends RuntimeException {
    public final List exceptions;

    public CompositeException(Throwable... errors) {
        this(Arrays.asList(errors));
    }

    public CompositeException(Iterable errors) {
        // Message and cause are computed by walking errors before the body runs, so the iterable
        // is traversed three times; e.g. two errors give "2 exceptions occurred. ".
        super(describe(errors), first(errors));
        // The LinkedHashSet keeps order, drops repeats of the same Throwable and replaces null
        // entries with a NullPointerException, so size() can be smaller than the count in the
        // message.
        LinkedHashSet set = new LinkedHashSet();
        for (Object error : errors) {
            set.add(error != null ? error : new NullPointerException("Throwable was null!"));
        }
        if (set.isEmpty()) {
            throw new IllegalArgumentException("errors is empty");
        }
        this.exceptions = Collections.unmodifiableList(new ArrayList(set));
    }

    public final List getExceptions() {
        return this.exceptions;
    }

    public final int size() {
        return this.exceptions.size();
    }

    private static Throwable first(Iterable errors) {
        for (Object error : errors) {
            return (Throwable) error;
        }
        return null;
    }

    private static String describe(Iterable errors) {
        int count = 0;
        for (Object ignored : errors) {
            count++;
        }
        return count + " exceptions occurred. ";
    }
}
