package com.belrorix.camerakit.internal;

/**
 * When a concatenating operator passes an error on: at once (IMMEDIATE), once the running inner
 * source ends (BOUNDARY), or only when everything has ended (END).
 */
public enum ErrorMode {
    IMMEDIATE,
    BOUNDARY,
    END
}
