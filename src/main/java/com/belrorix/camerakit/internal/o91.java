package com.belrorix.camerakit.internal;

/**
 * Holds one shared p91 instance, created when the class loads.
 */
public abstract class o91 {

    public static final p91 a = new p91();
}
