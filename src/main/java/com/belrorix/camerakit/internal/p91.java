package com.belrorix.camerakit.internal;

/**
 * The value that o91 holds as its shared instance; it carries no state.
 */
public final class p91 {
}
