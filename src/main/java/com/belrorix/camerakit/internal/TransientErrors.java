package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The response status codes of failures that may pass when the call is made again: request
 * timeout, too many requests, and the server's internal error, bad gateway, unavailable and
 * gateway timeout.
 */
public final class TransientErrors {
    public static final Set<Integer> codes = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(408, 429, 500, 502, 503, 504)));

    private TransientErrors() {
    }
}
