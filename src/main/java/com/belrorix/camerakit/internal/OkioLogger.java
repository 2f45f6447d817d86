/*
 * Holds one static Logger named okio.Okio, created once during class initialization.
 */
package com.belrorix.camerakit.internal;

import java.util.logging.Logger;

public abstract class OkioLogger {
    public static final Logger a;

    static {
        Logger logger = Logger.getLogger("okio.Okio");
        a = logger;
    }
}
