/*
 * Holds a static DEBUG switch that the static initializer sets to false.
 */
package com.belrorix.camerakit.internal;

public abstract class DebugFlags {

    public static final boolean DEBUG;

    static {
        DEBUG = false;
    }
}
