/*
 * Names three lens loading modes: SYNC, ASYNC and WAIT_UNTIL_LOADED.
 */
package com.belrorix.camerakit.internal;

public enum LensLoadMode {
    SYNC,

    ASYNC,

    WAIT_UNTIL_LOADED
}
