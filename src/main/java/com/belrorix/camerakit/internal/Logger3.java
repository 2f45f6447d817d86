package com.belrorix.camerakit.internal;

/** The camera kit's one logger, which callers read under several names. */
public final class Logger3 extends Logger2 {
    public static final Logger3 INSTANCE = new Logger3();
    public static final Logger3 DEFAULT = INSTANCE;
    public static final Logger3 logger = INSTANCE;
    public static final Logger3 log = INSTANCE;
    public static final Logger3 instance = INSTANCE;
    public static final Logger3 LOG = INSTANCE;
    public static final Logger3 shared = INSTANCE;
    public static final Logger3 a = INSTANCE;

    private Logger3() {
    }
}
