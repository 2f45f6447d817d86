/*
 * Holds a keepalive time in nanoseconds in an AtomicLong, accepting only strictly positive values
 * at construction.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

import unnamed.Logger2;

public final class KeepAliveConfig {

    public final AtomicLong keepAliveNanos = new AtomicLong();

    public final String description;

    public static final Logger logger = Logger.getLogger(KeepAliveConfig.class.getName());

    public KeepAliveConfig(long keepAliveTimeNanos) {

        // Zero and negative values are rejected before any field is assigned: 1 is accepted, while
        // 0 and -5 are not.
        boolean isPositive = (keepAliveTimeNanos > 0) ? true : false;

        if (!isPositive) {
            Logger2.fail("value must be positive");
            throw null;
        }

        this.description = "keepalive time nanos";

        this.keepAliveNanos.set(keepAliveTimeNanos);
    }
}
