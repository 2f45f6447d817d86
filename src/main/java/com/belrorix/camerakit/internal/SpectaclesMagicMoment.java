/*
 * Singleton ApplicableContext that passes one fixed name string to its superclass constructor.
 */
package com.belrorix.camerakit.internal;

public final class SpectaclesMagicMoment extends ApplicableContext {
    public static final SpectaclesMagicMoment INSTANCE = new SpectaclesMagicMoment();

    public SpectaclesMagicMoment() {
        super("SPECTACLES_MAGIC_MOMENT");
    }
}
