package com.belrorix.camerakit.internal;

/** The system's clock as a LensClock: wall time for now, the monotonic clock for elapsed. */
public final class SystemLensClock extends LensClock {
    public static final SystemLensClock INSTANCE = new SystemLensClock();
}
