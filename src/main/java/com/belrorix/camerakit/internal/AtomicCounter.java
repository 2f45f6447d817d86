/*
 * Wraps a single public AtomicLong that starts at zero.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicCounter {

    public final AtomicLong counter = new AtomicLong();
}
