package com.belrorix.camerakit.internal;

/** The wall clock a lens usage is stamped with when it starts (and stored with, per lens). */
public final class StartLensClock extends LensClock {
    public static final StartLensClock INSTANCE = new StartLensClock();

    private StartLensClock() {
    }
}
