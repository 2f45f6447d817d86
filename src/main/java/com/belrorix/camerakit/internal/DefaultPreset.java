/*
 * Shared stateless Preset, reached through INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class DefaultPreset extends Preset {
    public static final DefaultPreset INSTANCE = new DefaultPreset();
}
